package app.asynctask;

import android.os.Binder;
import android.os.Process;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
 public final AsyncTask task;

	public WorkerCallable(final AsyncTask task) {
	 this.task=task;}

	@Override
	public final Object call() {
	 // Set before the work runs, so TaskFuture.done() does not post a second result.
	 this.task.taskInvoked.set(true);
	 try {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
     this.task
    	.doInBackground();
		Binder.flushPendingCommands();}

	 catch(final Throwable failure) {
		try {
		 this.task.cancelled.set(true);

		 throw failure;}

		finally {
		 // Even on failure a null result is posted, after the task is marked cancelled.
		 this.task.postResult(null);}}

	 this.task.postResult(null);

	 return null;}}
