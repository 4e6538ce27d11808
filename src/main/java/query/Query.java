package query;

import binding.ArgumentBinder;

// Room's SupportSQLiteQuery under the names its implementations use.
public interface Query {
    /**
     * bindTo must supply one argument for each placeholder in this text.
     */
    String getText();

    void bindTo(ArgumentBinder binder);
}
