package kotlin.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class FilesKt extends FilesKt__UtilsKt {
    /**
     * IOException is declared and not caught here, so it reaches the caller.
     */
    public static void writeText(File file, String text, Charset charset) throws IOException {
        FilesKt__FileReadWriteKt.writeText(file, text, charset);
    }

    /**
     * The mask and marker arguments pass straight through; this class reads neither.
     */
    public static String readText$default(File file, Charset charset, int mask, Object marker) {
        return FilesKt__FileReadWriteKt.readText$default(file, charset, mask, marker);
    }

    public static List readLines$default(File file, Charset charset, int mask, Object marker) {
        return FilesKt__FileReadWriteKt.readLines$default(file, charset, mask, marker);
    }
}
