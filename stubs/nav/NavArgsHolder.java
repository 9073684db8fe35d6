// Stand-in for androidx.navigation's NavArgsLazy (navArgs()): builds the arguments class once,
// through its static fromBundle, from the bundle the producer gives.
package nav;

import android.os.Bundle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsHolder {
    private final KClass argsClass;
    private final Function0 argumentProducer;
    private Object args;

    public NavArgsHolder(KClass argsClass, Function0 argumentProducer) {
        this.argsClass = argsClass;
        this.argumentProducer = argumentProducer;
    }

    public Object getValue() {
        if (args == null) {
            try {
                args = JvmClassMappingKt.getJavaClass(argsClass).getMethod("fromBundle", Bundle.class)
                        .invoke(null, argumentProducer.invoke());
            } catch (java.lang.reflect.InvocationTargetException e) {
                // This rethrows what fromBundle threw, where the library lets the
                // InvocationTargetException itself escape.
                throw (RuntimeException) e.getCause();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return args;
    }
}
