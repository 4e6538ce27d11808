package binding;

// The program a query binds its arguments to (SupportSQLiteProgram).
public interface ArgumentBinder {
}
