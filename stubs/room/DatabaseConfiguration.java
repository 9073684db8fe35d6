// Stand-in for androidx.room's DatabaseConfiguration: a is the context, b the database name, c the
// open helper factory.
package room;

import android.content.Context;

import app.support.SupportMarker;

public final class DatabaseConfiguration {
    public final Context a;
    public final String b;
    public final SupportMarker c;

    public DatabaseConfiguration(Context context, String name, SupportMarker factory) {
        this.a = context;
        this.b = name;
        this.c = factory;
    }
}
