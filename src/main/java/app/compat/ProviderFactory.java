/*
 * Contract that builds a ProviderResult from a Context, a string and a ProviderSource.
 */
package app.compat;

import android.content.Context;

import providers.ProviderResult;

public interface ProviderFactory {
    ProviderResult create(Context context, String str, ProviderSource source);
}
