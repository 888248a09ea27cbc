/*
 * Decides, per observer class, whether lifecycle events can use generated adapter constructors
 * (kind 2) or not (kind 1), and caches the answer in lifecycleCache and the constructors in
 * adapterConstructors. getAdapterKind first looks for a class named after the observer with a
 * _LifecycleAdapter suffix. Failing that, it scans for OnStateEvent-annotated methods, and then
 * combines the adapter lists of the superclass and the implemented interfaces. createAdapter
 * instantiates one such constructor with the observer.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterRegistry {
    public static final HashMap lifecycleCache = new HashMap();
    public static final HashMap adapterConstructors = new HashMap();

    /**
     * Each reflective failure is rethrown wrapped in a RuntimeException, so callers only see an
     * unchecked type.
     */
    public static Object createAdapter(Constructor constructor, LifecycleWatcher observer) {
        try {
            Object adapter = constructor.newInstance(observer);
            adapter.getClass();
            return adapter;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // Returns 2 when generated adapter constructors are registered for the class, otherwise 1.
    public static int getAdapterKind(Class cls) {
        Constructor constructor;
        HashMap kindCache = lifecycleCache;
        // Cached answers return at once, and this also covers the recursive calls made for
        // superclasses and interfaces.
        Integer cached = (Integer) kindCache.get(cls);
        if (cached != null) {
            return cached.intValue();
        }
        // Anonymous and local classes have no canonical name, so no adapter name can be derived
        // and they get kind 1.
        if (cls.getCanonicalName() == null) {
            kindCache.put(cls, 1);
            return 1;
        }
        try {
            Package pkg = cls.getPackage();
            String className = cls.getCanonicalName();
            String packageName = pkg != null ? pkg.getName() : "";
            packageName.getClass();
            // Strips the package prefix and its dot. For example, a.b.Outer.Inner in package a.b
            // becomes Outer.Inner, then Outer_Inner_LifecycleAdapter, and is looked up as
            // a.b.Outer_Inner_LifecycleAdapter.
            if (packageName.length() != 0) {
                className.getClass();
                className = className.substring(packageName.length() + 1);
            }
            className.getClass();
            String replaced = StringFormatUtil.replace(className, ".", "_", false);
            String adapterName = replaced.concat("_LifecycleAdapter");
            String fullName = packageName.length() == 0 ? adapterName : packageName + "." + adapterName;
            Class<?> adapterClass = Class.forName(fullName);
            // The adapter must declare a constructor taking exactly the observer class; a class
            // with the right name but no such constructor throws instead of falling back.
            Constructor declaredConstructor = adapterClass.getDeclaredConstructor(cls);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            constructor = declaredConstructor;
        } catch (ClassNotFoundException e) {
            constructor = null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        HashMap constructorCache = adapterConstructors;
        if (constructor != null) {
            // A class with its own adapter gets a one-element constructor list.
            constructorCache.put(cls, ArrayUtils.listOf(constructor));
            kindCache.put(cls, 2);
            return 2;
        }
        ObserverInfoCache infoCache = ObserverInfoCache.instance;
        HashMap callbackFlags = infoCache.callbackFlags;
        Boolean hasCallbacks = (Boolean) callbackFlags.get(cls);
        // Whether a class has annotated methods is worked out once and kept in the shared
        // ObserverInfoCache.
        if (hasCallbacks == null) {
            Method[] declaredMethods;
            try {
                declaredMethods = cls.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
            }
            int methodCount = declaredMethods.length;
            int i = 0;
            // The loop stops at the first annotated method, and collectCallbacks then receives the
            // full method array.
            while (true) {
                if (i >= methodCount) {
                    callbackFlags.put(cls, Boolean.FALSE);
                    hasCallbacks = Boolean.FALSE;
                    break;
                }
                if (((OnStateEvent) declaredMethods[i].getAnnotation(OnStateEvent.class)) != null) {
                    infoCache.collectCallbacks(cls, declaredMethods);
                    hasCallbacks = Boolean.TRUE;
                    break;
                }
                i++;
            }
        }
        // Annotated callbacks force kind 1 even when the supertypes have adapters.
        if (hasCallbacks.booleanValue()) {
            kindCache.put(cls, 1);
            return 1;
        }
        Class superclass = cls.getSuperclass();
        List adapters = null;
        // Only supertypes that are themselves LifecycleWatcher count, and if any of them resolves
        // to kind 1, so does this class.
        if (superclass != null && LifecycleWatcher.class.isAssignableFrom(superclass)) {
            superclass.getClass();
            if (getAdapterKind(superclass) == 1) {
                kindCache.put(cls, 1);
                return 1;
            }
            // The superclass resolved to kind 2 just above, and every kind 2 result stores a list,
            // so this lookup finds one.
            Object superAdapters = constructorCache.get(superclass);
            superAdapters.getClass();
            // Copying keeps the superclass's cached list unchanged when interface adapters are
            // added below.
            adapters = new ArrayList((Collection) superAdapters);
        }
        Class[] interfaces = cls.getInterfaces();
        interfaces.getClass();
        // Interface adapters are appended after the superclass ones, in the order getInterfaces
        // returns them.
        for (Class iface : interfaces) {
            if (iface != null && LifecycleWatcher.class.isAssignableFrom(iface)) {
                iface.getClass();
                if (getAdapterKind(iface) == 1) {
                    kindCache.put(cls, 1);
                    return 1;
                }
                if (adapters == null) {
                    adapters = new ArrayList();
                }
                Object ifaceAdapters = constructorCache.get(iface);
                ifaceAdapters.getClass();
                adapters.addAll((Collection) ifaceAdapters);
            }
        }
        // With no adapter of its own, a class still gets kind 2 from its supertypes. For example,
        // extending an adapted base and implementing one adapted interface yields two
        // constructors.
        if (adapters != null) {
            constructorCache.put(cls, adapters);
            kindCache.put(cls, 2);
            return 2;
        }
        kindCache.put(cls, 1);
        return 1;
    }
}
