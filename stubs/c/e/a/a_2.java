// Stand-in: Kotlin's null-check helper under the name the code calls it by; hands on to
// kotlin.jvm.internal.Intrinsics.
package c.e.a;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
