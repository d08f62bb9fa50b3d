package app.annotation.retention;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.HasApiKey;

/**
 * Adds no members; it only fixes the key type to Api.ApiOptions.
 */
public interface Listener extends HasApiKey<Api.ApiOptions> {
}
