/*
 * Single shared instance, built lazily on the first getInstance call and reused afterwards.
 */
package app.singleton;

public class DefaultInstance {


	public static DefaultInstance instance;


	private DefaultInstance(){
}

	
 public static DefaultInstance getInstance() {
  if (instance == null)
   instance = new DefaultInstance();

  return instance;}

}
