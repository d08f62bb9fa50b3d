package app.asynctask;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
public final AsyncTask task;

	public TaskFuture(final AsyncTask task,final WorkerCallable callable){
	 super(callable);
	 this.task=task;}

	@Override
 public final void done() {
	try {
	 final Object result = this.get();
	 // Posts only if call() never started, since call() posts its own result.
	 if (!this.task.taskInvoked.get())
	  this.task.postResult(result);
	}


	catch (final InterruptedException e) {
	 Log.w("AsyncTask", e);

	 return;}

	catch (final ExecutionException e) {
	 // Rethrows with the doInBackground failure as the cause instead of the ExecutionException
	 // wrapper.
	 throw new RuntimeException(
		"An error occurred while executing doInBackground()",
		e.getCause());}

	catch (final CancellationException e) {
	 // If it was cancelled before running, null is still posted so the task completes.
	 if (!this.task.taskInvoked.get())this.task.postResult(null);

	 return;}

	catch (final Throwable t) {
	 throw new RuntimeException(
		"An error occurred while executing "+"doInBackground()",
		t);}}

}
