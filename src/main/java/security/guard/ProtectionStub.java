/*
 * Extends pgla with four methods whose bodies are empty, so calling them does nothing.
 */
package security.guard;

import com.volcengine.mobsecBiz.matrix.pgla;

public class ProtectionStub extends pgla {
    public strictfp void Francies() {
    }

    private static final void Bill() {
    }

    public static final void Zeoy() {
    }

    public static final void Louis() {
    }
}
