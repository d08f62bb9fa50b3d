package app.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.b0_2;
import kotlin.text.F_2;
import kotlin.text.H_2;

public final class StatusParser {

 private StatusParser(){}

 public static final StatusParser INSTANCE=new StatusParser();

	public static final Set<String>
	 successStatuses=b0_2.c( new String[]{ "success", "s" } );

	public static final Set<String>
	 failureStatuses=b0_2.c( new String[]{ "failure", "failed", "f" } );

	public static final Set<String>
	 cancelledStatuses=b0_2.c( new String[]{ "cancelled", "cancel", "user_cancelled", "user cancelled" } );

	public static final Set<String>
	 pendingStatuses=b0_2.c( new String[]{ "submitted", "pending" } );

	public static final Set<String> zeroValues=b0_2.c( new String[]{
  "0",
	 "00",
	 "000",
	 "0000" } );

	// Tries each field by its exact key, then by the first key equal to it ignoring case.
	public static String firstNonEmptyValue(
	 final LinkedHashMap json,
	 final String... fields
	 ){
	 // Fields are tried in argument order, and the first accepted value wins.
	 for( final String field:fields) {
		// The cast assumes every value in the map is a String.
		final String direct=(String)json.get(field);
		if (direct!=null){
		 if(!H_2.x(direct))
			return direct;}
		
		// This also runs when the direct value was rejected, so the exact key can match again
		// here.
		for(final Map.Entry<String,String> requested:((Iterable<Map.Entry<String,String>>)json.entrySet()))
	  if (F_2.j(requested.getKey(),field,true)) {
		 final String value=requested.getValue();
		 if(value!=null && !H_2.x(value))
			return value;
		 // Only the first matching key is checked; if its value is rejected, the next field is
		 // tried.
		 break;}}

	 // Returns null when no field gives a value, including when no fields are passed.
	 return null;}
}
