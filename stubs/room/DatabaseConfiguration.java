// Stand-in for androidx.room's DatabaseConfiguration: the context, the database name and the open
// helper factory.
package room;

import android.content.Context;

import app.support.SupportMarker;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportMarker sqliteOpenHelperFactory;

    public DatabaseConfiguration(Context context, String name, SupportMarker factory) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
    }
}
