package app.annotation.retention;

import api.ApiDefinition;
import api.KeyedApi;

/**
 * Adds no members; it only fixes the key type to ApiDefinition.Options.
 */
public interface Listener extends KeyedApi<ApiDefinition.Options> {
}
