/*
 * Acts as a four-argument callback whose kind picks the behavior on target. Kind 0 resolves a
 * Typeface, kind 1 binds stored arguments to an SQLiteQuery and returns a new SQLiteCursor, and
 * any other kind runs composable content under recomposition flags. Arguments arrive as Object and
 * are cast per branch, so a caller must pass the types its kind expects or a ClassCastException
 * follows.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;
import kotlin.Unit;

public final class CompositeQuad implements ek0 {
    public final byte kind;
    public final Object target;

    public CompositeQuad(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object o(Object first, Object second, Object third, Object fourth) {
        byte selector = kind;
        int altFlag = 2;
        boolean enabled = true;
        Object held = target;
        switch (selector) {
            case 0:
                {
                    y7 owner = (y7) held;
                    vb2 request = (vb2) first;
                    FontWeight weightSpan = (FontWeight) second;
                    ei0 styleSpan = (ei0) third;
                    fi0 decorationSpan = (fi0) fourth;
                    jh0 loader = owner.U;
                    int style = styleSpan.a;
                    int decoration = decorationSpan.a;
                    // The style and decoration passed on are the a fields of the two span objects,
                    // not the spans themselves.
                    al2 result = ((kh0) loader).b(request, weightSpan, style, decoration);
                    Typeface typeface;
                    if (!(result instanceof al2)) {
                        Object cached = (owner.Z = new pa2(result, owner.Z)).S;
                        // getClass throws a NullPointerException here if the resolved value is
                        // null, before the Typeface cast.
                        cached.getClass();
                        typeface = (Typeface) cached;
                    } else {
                        Object cached = result.Q;
                        cached.getClass();
                        typeface = (Typeface) cached;
                    }
                    return typeface;
                }
            case 1:
                {
                    // The four arguments match SQLiteDatabase.CursorFactory.newCursor: database,
                    // driver, edit table and query.
                    qk0 holder = (qk0) held;
                    SQLiteDatabase database = (SQLiteDatabase) first;
                    SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                    String sql = (String) third;
                    SQLiteQuery query = (SQLiteQuery) fourth;
                    o92 binder = new ej0(Objects.requireNonNull(query));
                    p92 bindings = (p92) holder.R;
                    int length = bindings.T.length;
                    // Starts at 1 because SQLite bind positions are 1-based, so slot 0 of the
                    // binding arrays is never read. Each type code picks the array to read: 1 uses
                    // U, 2 uses V, 3 the text in W, 4 the blob in X, and 5 passes only the index.
                    // Any other code leaves that position unbound.
                    for (int index = 1; index < length; index++) {
                        int type = bindings.T[index];
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        if (type == 5) {
                                            binder.d(index);
                                        }
                                    } else {
                                        byte[] blob = bindings.X[index];
                                        // A null blob or text entry throws here rather than being
                                        // bound.
                                        blob.getClass();
                                        binder.g(index, blob);
                                    }
                                } else {
                                    String text = bindings.W[index];
                                    text.getClass();
                                    binder.z(text, index);
                                }
                            } else {
                                binder.n(index, bindings.V[index]);
                            }
                        } else {
                            binder.e(index, bindings.U[index]);
                        }
                    }
                    return new SQLiteCursor(driver, sql, query);
                }
            default:
                {
                    su effect = (su) held;
                    AnimatedVisibilityScope item = (AnimatedVisibilityScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    // fourth carries the recomposition flag bits that decide whether the content
                    // runs.
                    int intValue = (Integer) fourth;
                    // When bits 1-2 are unset, 4 is added if composer.changed(item) is true, else 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(item) ? 4 : altFlag;
                    }
                    // The second shouldExecute argument is false only when flags & 0x83 equals
                    // 130. For example, flags 0x82 give false, while flags 4 give 4 and pass true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x83) == 130 ? false : enabled)) {
                        // Only bits 1 to 3 of the flags are forwarded to the content.
                        effect.f(item, composer, intValue & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
