import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites android.support references of libraries built against the old support library to
 * AndroidX with the served jetifier-processor. Arguments: pairs of input and output archives.
 * Run by scripts/aapt_package.py as a single-file source program.
 */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        // A LinkedHashSet keeps the archives in argument order and drops a pair that is given
        // twice.
        Set<FileMapping> mappings = new LinkedHashSet<>();
        // Arguments are taken in pairs. A trailing odd argument has no output and is skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform2(mappings, true, false);
    }
}
