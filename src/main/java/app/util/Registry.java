/*
 * Non-instantiable except for its single INSTANCE, and holds no state fields.
 */
package app.util;

import java.util.concurrent.ConcurrentHashMap;


public final class Registry {

 public static final Registry INSTANCE=new Registry();

	static {
	 new ConcurrentHashMap<>();}

	private Registry(){}
}
