package app.tasks

import android.database.sqlite.SQLiteException
import android.text.TextUtils
import android.util.Log
import app.api.ApiConnection
import app.api.SignInHandler
import app.common.Holder
import app.concurrent.Task
import app.concurrent.TaskScheduler
import app.db.InvalidationTracker
import app.db.TableObserver
import app.result.StatusResult
import app.sqlite.SimpleQuery
import app.util.Util
import java.io.IOException
import java.util.logging.Level

/**
 * Runs one of several jobs chosen by kind. Values 0 to 12 pick a job, and any other value runs the
 * invalidation refresh. target is cast to the type that job expects, so a mismatched kind and
 * target throws ClassCastException.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    private fun releaseTimedOutWakeLock() {
        val wakeLock = target as WakeLock
        // The held check and the releases share wakeLock.lock, so no acquire can slip in between
        // them.
        synchronized(wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e(
                    "WakeLock",
                    wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **"
                )
                wakeLock.releaseAll()
                // If releaseAll left it held, the count is forced to 1 so that this single release
                // drops it.
                if (wakeLock.isHeld()) {
                    wakeLock.refCount = 1
                    wakeLock.release()
                }
            }
        }
    }

    private fun drainQueue() {
        val runner = target as TaskScheduler
        while (true) {
            val task: Task?
            synchronized(runner) {
                task = runner.nextTask()
            }
            // A null task means the queue is empty, and the loop ends.
            if (task == null) return

            val queue = task.queue!!
            val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
            val startNs: Long
            if (loggable) {
                startNs = System.nanoTime()
                Util.logTask(task, queue, "starting")
            } else {
                // The -1 value is never read, because every duration is logged only when loggable
                // is true.
                startNs = -1L
            }
            try {
                // A throwing task ends this loop, so a fresh run of this runner is queued to keep
                // draining the remaining tasks.
                try {
                    TaskScheduler.runTask(runner, task)
                } catch (e: Throwable) {
                    // reschedule this runner before rethrowing
                    runner.backend.execute(this)
                    throw e
                }
            } catch (e: Throwable) {
                if (loggable) {
                    Util.logTask(task, queue, "failed a run in " + Util.formatDuration(System.nanoTime() - startNs))
                }
                throw e
            }
            if (loggable) {
                Util.logTask(task, queue, "finished run in " + Util.formatDuration(System.nanoTime() - startNs))
            }
        }
    }

    /**
     * Collects the first column of every row flagged invalidated = 1. The cleanup statement runs
     * only when at least one id was found, so no write happens on an empty result. The refresh
     * branch calls this inside its own transaction, so the read and the cleanup commit together.
     */
    fun checkUpdatedTables(): Set<Int> {
        val tracker = target as InvalidationTracker
        val tableIds = buildSet {
            tracker.database.query(
                SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        if (tableIds.isNotEmpty()) {
            checkNotNull(tracker.cleanupStatement)
            val statement = requireNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return tableIds
    }

    override fun run() {
        when (kind) {
            0 -> releaseTimedOutWakeLock()
            1 -> drainQueue()
            2 -> {
                (this.target as ApiConnection).process()
            }

            3 -> {
                val client = ((this.target as Holder).value as ApiConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }

            4 -> (this.target as SignInHandler).listener.onResult(StatusResult(4))
            11 -> {
                val e = IOException("TIMEOUT")
                val timedOut: Boolean = (this.target as com.google.android.gms.tasks.TaskCompletionSource<*>).trySetException(e)
                // The warning is logged only when b(e) returns true.
                if (timedOut) Log.w("Rpc", "No response")
            }

            else -> {
                // refresh the invalidated tables under the database read lock
                val tracker = this.target as InvalidationTracker
                // The read lock is held for the whole check. The finally below releases it on the
                // early returns as well.
                val readLock = tracker.database.readWriteLock.readLock()
                readLock.lock()
                val tableIds: Set<Int> = try {
                    if (!tracker.ensureInitialized()) {
                        return
                    }
                    // Only the caller that flips pendingRefresh from true to false goes on.
                    // Concurrent runs for the same pending flag return here.
                    if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                        return
                    }
                    // When a transaction is already open, the refresh is skipped and no observer
                    // is notified.
                    if (tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return
                    }
                    val writableDatabase = tracker.database.getOpenHelper().getWritableDatabase()
                    writableDatabase.beginTransaction()
                    try {
                        val ids = checkUpdatedTables()
                        writableDatabase.setTransactionSuccessful()
                        ids
                    } finally {
                        // If checkUpdatedTables throws, ending the transaction without marking it
                        // successful rolls it back.
                        writableDatabase.endTransaction()
                    }
                } catch (e: IllegalStateException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    emptySet()
                } catch (e: SQLiteException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    emptySet()
                } finally {
                    readLock.unlock()
                }
                // Observers are notified after the read lock is released, under the observerMap
                // monitor. Every observer receives the same set.
                if (tableIds.isNotEmpty()) {
                    synchronized(tracker.observerMap) {
                        for (entry in tracker.observerMap as Iterable<Map.Entry<*, *>>) {
                            (entry.value as TableObserver).notifyTables(tableIds)
                        }
                    }
                }
            }
        }
    }
}
