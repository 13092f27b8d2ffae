/*
 * Holds Schema constants built when the class initializes. Four come from handing a Callable to a
 * SchemaHooks init method, and one comes from DefaultSchema. Each Callable returns the schema of
 * its own nested holder class. Java runs a holder's static block at most once, when the holder is
 * first touched, so reaching a schema through its Callable needs no explicit locking. The
 * accessors either pass a stored schema through a SchemaHooks apply method or return it unchanged.
 */
package o;

import java.util.concurrent.Callable;

/**
 * Shared schema instances. Each holder class creates its instance on first use.
 */
public final class LazySchemaHolder {
    /**
     * All five fields are set once, in the static block below, when LazySchemaHolder itself is first
     * initialized.
     */
    static final Schema eagerSchema;
    static final Schema lazySchema;
    static final Schema guardedSchema;
    static final Schema defaultSchema;
    static final Schema deferredSchema;
    
    /**
     * Returns the lazy schema after applyLazy; lazyGuarded below does the same with applyGuarded.
     * Only defaults() returns its field untouched.
     */
    public static Schema guardedLazy() {
        return SchemaHooks.applyLazy(LazySchemaHolder.lazySchema);
    }
    
    public static Schema lazyGuarded() {
        return SchemaHooks.applyGuarded(LazySchemaHolder.guardedSchema);
    }
    
    public static Schema defaults() {
        return LazySchemaHolder.defaultSchema;
    }
    
    static {
        eagerSchema = SchemaHooks.initEager(new EagerCallable());
        // Go by the wiring, not the names: lazySchema is fed by DeferredCallable, which yields
        // LazyHolder's LazySchema. guardedSchema is fed by LazyCallable, which yields
        // PlatformSchema. eagerSchema gets DetailSchema and deferredSchema gets NavigationSchema.
        lazySchema = SchemaHooks.initLazy(new DeferredCallable());
        guardedSchema = SchemaHooks.initGuarded(new LazyCallable());
        defaultSchema = DefaultSchema.instance();
        deferredSchema = SchemaHooks.initDeferred(new NavigationCallable());
    }
    
    static final class LazyHolder
    {
        static final Schema schema;
        
        static {
            schema = new LazySchema();
        }
    }
    
    static final class DeferredCallable implements Callable
    {
        @Override
        public Object call() throws Exception {
            return this.loadSchema();
        }
        
        public Schema loadSchema() throws Exception {
            // Reading LazyHolder.schema runs LazyHolder's static initializer on the first call
            // only, so every call returns the same LazySchema object.
            return LazyHolder.schema;
        }
    }
    
    static final class LazyCallable implements Callable
    {
        @Override
        public Object call() throws Exception {
            return this.loadSchema();
        }
        
        public Schema loadSchema() throws Exception {
            return PlatformHolder.schema;
        }
    }
    
    static final class PlatformHolder
    {
        static final Schema schema;
        
        static {
            schema = new PlatformSchema();
        }
    }
    
    static final class NavigationHolder
    {
        static final Schema schema;
        
        static {
            schema = new NavigationSchema();
        }
    }
    
    static final class NavigationCallable implements Callable
    {
        @Override
        public Object call() throws Exception {
            return this.loadSchema();
        }
        
        public Schema loadSchema() throws Exception {
            return NavigationHolder.schema;
        }
    }
    
    static final class DetailHolder
    {
        static final Schema schema;
        
        static {
            schema = new DetailSchema();
        }
    }
    
    static final class EagerCallable implements Callable
    {
        @Override
        public Object call() throws Exception {
            return this.loadSchema();
        }
        
        public Schema loadSchema() throws Exception {
            return DetailHolder.schema;
        }
    }
}
