// Stand-in for a Firebase Crashlytics piece named as the first-commit copy names it (plain; no network).
package reportstore;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportFileStore {
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    @SafeVarargs
    public static <T> List<T> combine(List<? extends T>... lists) {
        ArrayList<T> all = new ArrayList<>();
        for (List<? extends T> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
