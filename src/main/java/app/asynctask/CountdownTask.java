package app.asynctask;

import loader.ClientLoader;

import api.ApiClient;

import observer.ResultObserver;

import android.os.SystemClock;

import androidx.core.os.OperationCanceledException;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Runs as one of the owner's tasks; when it finishes it clears whichever owner slot still points
 * at it.
 */
public final class CountdownTask extends AsyncTask implements Runnable {
 public final ClientLoader owner;

 public CountdownTask(final ClientLoader owner) {
	this.owner=owner;}

 @Override
 public final void doInBackground() {
	try {
		final ClientLoader owner1;
		Iterator<ApiClient> pending = (owner1=this.owner).clients.iterator();
		// Any registered client is not supported here.
		if (pending.hasNext()) {
		 // Calling getClass() forces a null check on the client before the unsupported case is
		 // thrown.
		 pending.next().getClass();
		 throw new UnsupportedOperationException();}

		try {
			owner1.semaphore.tryAcquire(
         0,
				 5L,
				 TimeUnit.SECONDS);}

		catch(final InterruptedException interrupted) {
		 // Restores the interrupt flag so callers further up still see it.
		 Thread.currentThread().interrupt();}

		return;}

	catch(final OperationCanceledException canceled) {
		// A cancellation is swallowed only if this task was marked cancelled; otherwise it
		// propagates.
		if (! this.cancelled.get())
		 throw canceled;
		
		return;}}

 @Override
 public final void onCancelled( final Object result) {
  final ClientLoader owner1;
	// Only the task now being cancelled may clear that slot and start the next pending task.
	if ((owner1=this.owner).cancellingTask == this) {
		SystemClock.uptimeMillis();
		owner1.cancellingTask=null;

		owner1.executePendingTask();}}

 @Override
 public final void onPostExecute( final Object result) {
  final ClientLoader owner1;
	// A result from a task that is no longer current is dropped.
	if ((owner1=this.owner).currentTask != this) {
	 if ( owner1.cancellingTask == this) {
		SystemClock.uptimeMillis();
		owner1.cancellingTask=null;

		owner1.executePendingTask();}

	 return;}
	// When abandoned, the result is dropped and currentTask stays set.
	if (! owner1.abandoned){
		SystemClock.uptimeMillis();
		owner1.currentTask=null;

		final ResultObserver callback;
		if ((callback=owner1.listener) != null)
		 callback .onResult(result);}}

 @Override
 public final void run() {
	// Running this only starts the owner's next pending task.
	this.owner.executePendingTask();}}
