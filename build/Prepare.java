/*
 * Runs as a single main, step by step, with every step reading or writing folders under target. It
 * first collects the framework's attribute names and deletes target/aar-res. Each AAR is then
 * unpacked, its jars' classes are copied into target/classes and its manifest package is recorded,
 * and its res is rewritten against those names. aapt then builds the apk and R.java. swapAttrType
 * edits the apk in place, and the same id swap is applied to R's text before the copies for the
 * other packages are written.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step run by Maven before compiling: unpacks the AARs (classes for the compilers, res for
 * aapt), compiles the resources and assets with Debian's aapt into target/resources.ap_, writes an
 * R class for the app's and every library's package with the app's ids, and tells Robolectric
 * where the resources are.
 * Argument: the project folder.
 */
public class Prepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "ange.apps.tutorials.origami";
    // Packages of the project whose files use an unqualified or foreign R.
    static final String[] PROJECT_PACKAGES = {"laa.code.base", "app", "app.detail", "app.screens", "recycler", "work"};

    /**
     * args[0] must name the project folder; with no argument this throws
     * ArrayIndexOutOfBoundsException before anything is touched.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        // Collected before the AAR loop because rewrite needs the framework's attribute names to
        // decide which android: attributes to keep.
        Set<String> frameworkAttrs = frameworkAttrs();
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        // Cleared first so res folders of AARs no longer in target/aars are not handed to aapt
        // again.
        delete(resRoot);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new HashSet<>(List.of(PROJECT_PACKAGES));
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorted so the order of the -S folders and of class overwrites in target/classes
            // follows the file names, not the directory listing.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            // Strips only a trailing ".aar", so "core.aar" unpacks into target/aar-res/core.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resRoot.resolve(name);
            unzip(Files.newInputStream(aar), dir, e -> true);
            // Every jar of the AAR lands in the same classes folder, so a later jar replaces an
            // earlier class of the same name; each jar's own manifest is skipped.
            for (Path jar : jars(dir)) unzip(Files.newInputStream(jar), classes, e -> !e.equals("META-INF/MANIFEST.MF"));
            // Throws if the AAR has no AndroidManifest.xml at its root.
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // Only the first package attribute counts; a manifest without one adds nothing.
            if (m.find()) packages.add(m.group(1));
            Path res = dir.resolve("res");
            // Material's resources need a newer aapt; its classes build, its R holds what the app has.
            if (Files.isDirectory(res) && !name.startsWith("material-")) {
                // Rewritten in place before aapt sees it, so the files under target/aar-res are
                // the edited ones.
                rewrite(res, frameworkAttrs);
                resDirs.add(res);
            }
        }

        Path rOut = target.resolve("generated-sources/r");
        // Emptied so R files of packages no longer collected do not stay in the generated sources.
        delete(rOut);
        Files.createDirectories(rOut);
        Path symbols = target.resolve("symbols");
        Files.createDirectories(symbols);
        // The app's own res is the first -S, so aapt, which takes the first match from left to
        // right, lets it win over library resources; --auto-add-overlay lets the later folders add
        // resources the app does not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // Assets are optional; without the folder no -A is passed.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build before the apk is edited or any R copy is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Must run after aapt and before R is copied, so the apk's ids and R's ids agree.
        swapAttrType(target.resolve("resources.ap_"));
        // aapt's -m puts R under the package path, here ange/apps/tutorials/origami/R.java.
        String r = Files.readString(rOut.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));
        // Swaps the same two types in R's text: "0x7f010045" becomes "0x7f040045" and "0x7f040045"
        // becomes "0x7f010045"; other types are left as they are.
        r = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(r).replaceAll(x -> "0x7f0" + (x.group(1).equals("1") ? "4" : "1") + x.group(2));
        packages.remove(APP_PACKAGE);
        for (String pkg : packages) {
            Path out = rOut.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            // Each copy is the app's R with only its package line replaced, so every collected
            // package uses the app's ids.
            Files.writeString(out, r.replace("package " + APP_PACKAGE + ";", "package " + pkg + ";"));
        }

        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Written into target/classes so the properties file is on the test classpath; the paths
        // are absolute so tests find the files from any working folder.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /*
     * aapt v1 places attrs at type 1, and the code names the theme attr 0x7f040045 as aapt2 numbers
     * it: the attr type and type 4 swap ids in the table, in every compiled XML and in R.
     */
    static void swapAttrType(Path apk) throws IOException {
        // The temporary apk sits beside the original and replaces it only after both streams are
        // closed.
        Path out = apk.resolveSibling("resources.tmp");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Each entry is read whole into a little-endian buffer, the byte order every u16
                // and getInt below relies on.
                ByteBuffer b = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapInTable(b);
                else if (b.limit() > 8 && u16(b, 0) == 0x0003) swapInXml(b);
                ZipEntry copy = new ZipEntry(e.getName());
                // A new ZipEntry would be deflated by default, so a stored entry keeps its method
                // and gets its size and CRC, which ZipOutputStream requires for stored entries
                // before putNextEntry.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b.array());
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(b.limit());
                    copy.setCrc(crc.getValue());
                }
                zip.putNextEntry(copy);
                zip.write(b.array());
            }
        }
        // Replaces the apk only once the whole copy is written.
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapInTable(ByteBuffer b) {
        // Walks the chunks after the table header, stepping by each chunk's size at offset 4;
        // chunks that are not 0x0200 are skipped.
        for (int pkg = u16(b, 2); pkg < b.limit(); pkg += b.getInt(pkg + 4)) {
            if (u16(b, pkg) != 0x0200) continue;
            // Package header: chunk header, id, 128 UTF-16 name characters, then the type names.
            int typeNames = pkg + b.getInt(pkg + 268);
            // The type-name pool's header size is skipped to reach its array of string offsets.
            int offsets = typeNames + u16(b, typeNames + 2);
            int first = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 12));
            // Swaps the first and fourth offsets, 12 bytes apart, so the names of type ids 1 and 4
            // change places.
            b.putInt(offsets + 12, first);
            int end = pkg + b.getInt(pkg + 4);
            // Walks the chunks inside the package, starting after the package header and stopping
            // at the package's end.
            for (int c = pkg + u16(b, pkg + 2); c < end; c += b.getInt(c + 4)) {
                int type = u16(b, c);
                if (type != 0x0201 && type != 0x0202) continue;
                int id = b.get(c + 8);
                // 5 - id maps 1 to 4 and 4 to 1; other ids are left unchanged.
                if (id == 1 || id == 4) b.put(c + 8, (byte) (5 - id));
                // A 0x0202 chunk only has its id changed; only 0x0201 chunks carry entries whose
                // values are edited.
                if (type == 0x0202) continue;
                int entries = c + b.getInt(c + 16);
                for (int i = 0; i < b.getInt(c + 12); i++) {
                    // The entry offsets follow the chunk header, one int per entry, and -1 marks
                    // an index with no entry.
                    int offset = b.getInt(c + u16(b, c + 2) + 4 * i);
                    if (offset == -1) continue;
                    int e = entries + offset;
                    // With flag bit 0 clear the entry holds one value right after its header;
                    // otherwise it has a parent id at 8, a count at 12 and 12-byte items, each a
                    // name id and then a value.
                    if ((u16(b, e + 2) & 1) == 0) { swapInValue(b, e + u16(b, e)); continue; }
                    swapRef(b, e + 8);
                    for (int m = 0; m < b.getInt(e + 12); m++) {
                        swapRef(b, e + u16(b, e) + 12 * m);
                        swapInValue(b, e + u16(b, e) + 12 * m + 4);
                    }
                }
            }
        }
    }

    static void swapInXml(ByteBuffer b) {
        // Walks the chunks after the XML header, stepping by each chunk's size.
        for (int c = u16(b, 2); c < b.limit(); c += b.getInt(c + 4)) {
            int type = u16(b, c);
            // Every 4-byte word after a 0x0180 chunk's header is treated as a resource id.
            if (type == 0x0180) for (int p = c + u16(b, c + 2); p < c + b.getInt(c + 4); p += 4) swapRef(b, p);
            if (type != 0x0102) continue;
            int ext = c + u16(b, c + 2);
            // For 0x0102 chunks the attribute start, size and count are read at 8, 10 and 12 after
            // the header, and each attribute's value starts 12 bytes into it.
            for (int i = 0; i < u16(b, ext + 12); i++) swapInValue(b, ext + u16(b, ext + 8) + u16(b, ext + 10) * i + 12);
        }
    }

    /** A reference or attribute value (plain or dynamic) names a resource id. */
    static void swapInValue(ByteBuffer b, int value) {
        // The value's type byte follows its 2-byte size and 1 reserved byte.
        int type = b.get(value + 3);
        if (type == 1 || type == 2 || type == 7 || type == 8) swapRef(b, value + 4);
    }

    static void swapRef(ByteBuffer b, int at) {
        int id = b.getInt(at);
        // Only ids of types 0x7f01 and 0x7f04 change: the XOR with 0x00050000 turns 0x7f010045
        // into 0x7f040045 and back; framework ids are untouched.
        if (id >>> 16 == 0x7f01 || id >>> 16 == 0x7f04) b.putInt(at, id ^ 0x00050000);
    }

    static int u16(ByteBuffer b, int at) {
        // Masks the sign so values of 0x8000 and above read as positive.
        return b.getShort(at) & 0xffff;
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
        }
        return jars;
    }

    /** Rewrites an AAR's res into what aapt v1 and the API 29 framework accept. */
    static void rewrite(Path res, Set<String> frameworkAttrs) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.toList(); }
        for (Path dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // Folders with an API qualifier above 29 are deleted: "values-v31" goes, "values-v21"
            // stays.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { delete(dir); continue; }
            List<Path> files;
            // Only XML files are rewritten; images and other files stay as unpacked.
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
            for (Path f : files) {
                String x = Files.readString(f);
                x = x.replaceAll("(?s)<macro\\b.*?</macro>", "").replaceAll("<macro\\b[^>]*/>", "");
                // `<id name="x"/>` becomes `<item type="id" name="x"/>`.
                x = x.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
                // The format is dropped from android: attr declarations whether it comes before or
                // after the name.
                x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1").replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // Dimensions written as percentages, such as `<dimen name="x">50%</dimen>`, are
                // removed whole.
                x = x.replaceAll("<dimen name=\"[^\"]+\">[^<]*%</dimen>", "");
                // Turns id references into declarations, so an id named only by reference still
                // gets created.
                x = x.replace("\"@id/", "\"@+id/");
                StringBuilder out = new StringBuilder();
                Matcher a = Pattern.compile("(?s)<attr name=\"android:(\\w+)\"[^>]*?/>|<item name=\"android:(\\w+)\"[^>]*>.*?</item>|\\sandroid:(\\w+)=\"[^\"]*\"").matcher(x);
                while (a.find()) {
                    String attr = a.group(1) != null ? a.group(1) : a.group(2) != null ? a.group(2) : a.group(3);
                    // Names the framework lists are put back verbatim, quoted so a "$" or "\" in
                    // them is not read as a group reference; any other match, including the space
                    // before an attribute, is removed.
                    a.appendReplacement(out, frameworkAttrs.contains(attr) ? Matcher.quoteReplacement(a.group()) : "");
                }
                a.appendTail(out);
                Files.writeString(f, out.toString());
            }
        }
    }

    static Set<String> frameworkAttrs() throws Exception {
        // stderr is merged into the output, and the exit code is not checked; only names found in
        // the dump are returned.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is read to its end before waiting, so the process cannot block on a full
        // pipe.
        p.waitFor();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(dump);
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    interface Filter { boolean take(String entry); }

    static void unzip(InputStream in, Path dir, Filter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Folders are skipped because each file's parent folders are created when it is
                // written.
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes and replaces any existing file, so a later
                // entry or jar wins.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void delete(Path dir) throws IOException {
        // A missing folder is not an error.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after its parent, so files and subfolders are deleted
            // before the folders that hold them.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
