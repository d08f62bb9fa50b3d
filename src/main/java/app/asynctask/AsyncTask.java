package app.asynctask;

import dispatch.DispatchRunnable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncTask {

 public static Handler sHandler;

	public volatile int status = 1;


 public AsyncTask(){
  // Each task builds its own future and callable, and both point back to this task.
  this.future=new TaskFuture(this,new WorkerCallable(this));}

	public final AtomicBoolean cancelled = new AtomicBoolean();
 public final AtomicBoolean taskInvoked = new AtomicBoolean();

	public final TaskFuture future;

 public abstract void doInBackground();

 public void onPostExecute(final Object result) { }
 public void onCancelled(final Object result) { }

 // Hands the result to the main thread.
 public final void postResult(final Object result) {
  final Handler handler;
	// Creates one shared main-looper handler lazily; the lock keeps two threads from creating
	// separate ones.
	synchronized (AsyncTask.class) {
   if (AsyncTask.sHandler == null)
	   AsyncTask.sHandler = new Handler(
  		 Looper.getMainLooper());
   handler = AsyncTask.sHandler;}

	 handler
	  .post(new DispatchRunnable(
		8,
		this,
		result));}

	}
