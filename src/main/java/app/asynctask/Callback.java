/*
 * Generic marker interface with no methods; its type parameter D is unconstrained.
 */
package app.asynctask;

public interface Callback<D>{

}
