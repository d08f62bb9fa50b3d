/*
 * Holds fixed, read-only sets of status words and zero-like strings, and a lookup that returns the
 * first non-blank text value a map holds under several candidate keys.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class StatusParser {

 private StatusParser(){}

 public static final StatusParser INSTANCE=new StatusParser();

	public static final Set<String>
	 successStatuses=SetsKt.setOf( new String[]{ "success", "s" } );

	public static final Set<String>
	 failureStatuses=SetsKt.setOf( new String[]{ "failure", "failed", "f" } );

	public static final Set<String>
	 cancelledStatuses=SetsKt.setOf( new String[]{ "cancelled", "cancel", "user_cancelled", "user cancelled" } );

	public static final Set<String>
	 pendingStatuses=SetsKt.setOf( new String[]{ "submitted", "pending" } );

	public static final Set<String> zeroValues=SetsKt.setOf( new String[]{
  "0",
	 "00",
	 "000",
	 "0000" } );

	// Tries each field by its exact key, then by the first key equal to it ignoring case.
	public static String firstNonEmptyValue(
	 final LinkedHashMap json,
	 final String... fields
	 ){
	 // Fields are tried in the given order, and null comes back only if none of them yields a
	 // non-blank value.
	 for( final String field:fields) {
		final String direct=(String)json.get(field);
		if (direct!=null){
		 if(!StringsKt.isBlank(direct))
			return direct;}
		
		for(final Map.Entry<String,String> requested:((Iterable<Map.Entry<String,String>>)json.entrySet()))
	  if (StringsKt.equals(requested.getKey(),field,true)) {
		 final String value=requested.getValue();
		 if(value!=null && !StringsKt.isBlank(value))
			return value;
		 // Only the first case-insensitive match counts: for {"Status":"ok","status":" "} and
		 // field "status", the blank direct value is skipped and "Status" gives "ok".
		 break;}}

	 return null;}
}
