// Build helper run by Maven with the JDK's single-file source launcher (java AarTool.java ...).
// Maven cannot unpack AARs, and Debian's aapt (v1) cannot read some aapt2-era library resources,
// so this tool does both jobs:
//   classes <aar list> <outDir>
//       extracts classes.jar and libs/*.jar of every AAR in the list into outDir
//   aapt <aar list> <explodeDir> <manifest> <appResDir> <rJavaOut> <apkOut> <frameworkApk>
//       extracts each AAR's res/ and manifest, rewrites what aapt v1 refuses, and runs aapt once
//       for the app and every library package whose classes read their own R
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Both commands follow one pattern: fingerprint the inputs into a stamp, compare it with the stamp
 * file left by the last successful run, and rebuild the output from nothing only when the two
 * differ.
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "classes" -> classes(Path.of(args[1]), Path.of(args[2]));
            case "aapt" -> aapt(args);
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    /**
     * Splits the file on the platform path separator, keeps only entries ending in .aar and sorts
     * them, so the extraction order does not depend on the list's order. That order also decides
     * which copy of a duplicate entry is written last. A blank file gives an empty list.
     */
    static List<Path> aars(Path list) throws IOException {
        String text = Files.readString(list).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(String::trim)
                .filter(s -> s.endsWith(".aar")).map(Path::of).sorted().collect(Collectors.toList());
    }

    /**
     * Each regular file under a directory input, walked in sorted order, adds a line of path,
     * modification time in milliseconds and size; a plain file adds its own line, and a missing
     * input adds nothing. The result is the hex hashCode of all the lines followed by their total
     * length, so a 120-character listing yields a string ending in -120.
     */
    static String stamp(List<Path> inputs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : inputs) {
            if (Files.isDirectory(p)) {
                try (Stream<Path> w = Files.walk(p)) {
                    for (Path f : w.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                        sb.append(f).append(':').append(Files.getLastModifiedTime(f).toMillis()).append(':').append(Files.size(f)).append('\n');
                }
            } else if (Files.exists(p)) {
                sb.append(p).append(':').append(Files.getLastModifiedTime(p).toMillis()).append(':').append(Files.size(p)).append('\n');
            }
        }
        return Integer.toHexString(sb.toString().hashCode()) + "-" + sb.length();
    }

    /**
     * A missing stamp file always counts as out of date.
     */
    static boolean upToDate(Path stampFile, String stamp) throws IOException {
        return Files.exists(stampFile) && Files.readString(stampFile).equals(stamp);
    }

    // ---------------------------------------------------------------- classes
    static void classes(Path list, Path out) throws IOException {
        List<Path> aars = aars(list);
        Files.createDirectories(out);
        // The stamp lives beside out, not inside it, so the deleteTree(out) below does not remove
        // it.
        Path stampFile = out.getParent().resolve("aar-classes.stamp");
        List<Path> in = new ArrayList<>(aars);
        in.add(list);
        String st = stamp(in);
        if (upToDate(stampFile, st) && Files.exists(out)) {
            System.out.println("[AarTool] classes up to date");
            return;
        }
        // an AAR dropped from the list must not leave its classes behind
        deleteTree(out);
        Files.createDirectories(out);
        int n = 0;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    // Only classes.jar and entries under libs/ ending in .jar are unpacked;
                    // everything else in the AAR is ignored.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream is = z.getInputStream(e)) {
                            // n adds up every file written across all jars, overwritten ones
                            // included.
                            n += unjar(is.readAllBytes(), out);
                        }
                    }
                }
            }
        }
        // Written only after every AAR was unpacked, so a run that throws keeps the old stamp and
        // the next run does the work again.
        Files.writeString(stampFile, st);
        System.out.println("[AarTool] " + n + " files from " + aars.size() + " AARs into " + out);
    }

    /**
     * Writes every file entry of an in-memory jar under out, keeping its path, and returns how
     * many it wrote. An entry whose path was already written, by this jar or an earlier one,
     * overwrites that file.
     */
    static int unjar(byte[] jar, Path out) throws IOException {
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String name = e.getName();
                // The jar manifest and signature files are dropped, so the merged tree carries
                // none of the per-jar signing data.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith(".SF")
                        || name.endsWith(".RSA") || name.endsWith(".DSA")) continue;
                // normalize() folds ../ segments, and an entry such as ../x.class that would land
                // outside out is skipped.
                Path target = out.resolve(name).normalize();
                if (!target.startsWith(out)) continue;
                Files.createDirectories(target.getParent());
                Files.write(target, zin.readAllBytes());
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- aapt
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

    /**
     * Takes seven positional arguments. It returns early when the inputs are unchanged and both
     * the APK and the R folder exist. Otherwise it rebuilds the exploded resources and the R
     * sources from empty and runs aapt package once.
     */
    static void aapt(String[] a) throws Exception {
        Path list = Path.of(a[1]), explode = Path.of(a[2]), manifest = Path.of(a[3]), appRes = Path.of(a[4]);
        Path rOut = Path.of(a[5]), apk = Path.of(a[6]), framework = Path.of(a[7]);
        List<Path> aars = aars(list);
        List<Path> in = new ArrayList<>(aars);
        in.add(manifest);
        in.add(appRes);
        in.add(list);
        String st = stamp(in);
        // aapt.stamp sits next to explode, so deleting explode keeps it.
        Path stampFile = explode.resolveSibling("aapt.stamp");
        if (upToDate(stampFile, st) && Files.exists(apk) && Files.exists(rOut)) {
            System.out.println("[AarTool] aapt up to date");
            return;
        }
        // Both framework facts are read before anything is deleted, because the extraction loop
        // below filters folders and rewrites XML with them.
        int frameworkApi = frameworkApi(framework);
        Set<String> frameworkAttrs = frameworkPublicAttrs(framework);
        deleteTree(explode);
        // rOut is cleared as well, so R sources of a package no longer in the build disappear.
        deleteTree(rOut);
        Files.createDirectories(explode);
        Files.createDirectories(rOut);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Map<String, byte[]> classBlobs = new LinkedHashMap<>();
        for (Path aar : aars) {
            // The folder under explode is the AAR file name without .aar, and the same name keys
            // its classes.jar bytes in classBlobs.
            String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = explode.resolve(base);
            String pkg = null;
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    if (name.equals("AndroidManifest.xml")) {
                        String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // The first package="..." in the manifest text wins; an AAR without one
                        // still contributes resources but adds no package.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (name.equals("classes.jar")) {
                        classBlobs.put(base, z.getInputStream(e).readAllBytes());
                    } else if (name.startsWith("res/")) {
                        String[] parts = name.split("/");
                        if (parts.length != 3) continue;
                        Matcher vm = VERSION_QUALIFIER.matcher(parts[1]);
                        // A folder qualified for a newer API than the framework is dropped. With
                        // frameworkApi 29, values-v31 is skipped and values-v21 is kept, and a
                        // folder without a trailing -vN qualifier always passes.
                        if (vm.find() && Integer.parseInt(vm.group(1)) > frameworkApi) continue;
                        Path target = dir.resolve(name);
                        Files.createDirectories(target.getParent());
                        byte[] data = z.getInputStream(e).readAllBytes();
                        // Every XML resource, layouts included, goes through fixXml; other files
                        // are copied byte for byte.
                        if (name.endsWith(".xml")) data = fixXml(new String(data, StandardCharsets.UTF_8), frameworkAttrs).getBytes(StandardCharsets.UTF_8);
                        Files.write(target, data);
                        hasRes = true;
                    }
                }
            }
            if (hasRes) resDirs.add(dir.resolve("res"));
            if (pkg != null) packages.add(pkg);
        }
        // the library packages whose classes read their own R
        Set<String> extra = new TreeSet<>();
        for (String pkg : packages) {
            // The needle is the class-name prefix of the package's R classes. For example,
            // com.example.lib gives com/example/lib/R$, which appears in any class file that
            // refers to one of those classes.
            byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
            // Every AAR's classes are searched, not only the package's own; one hit is enough.
            for (byte[] jar : classBlobs.values()) {
                if (jarContains(jar, needle)) { extra.add(pkg); break; }
            }
        }
        // pre-declare every id name used anywhere, so forward references resolve
        Set<String> ids = new TreeSet<>();
        List<Path> allRes = new ArrayList<>();
        allRes.add(appRes);
        allRes.addAll(resDirs);
        // Collects each id name referenced in any XML of the app's res or an extracted library
        // res; the TreeSet merges duplicates and fixes their order.
        for (Path r : allRes) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> w = Files.walk(r)) {
                for (Path f : w.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = ID_REF.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // The declarations get a res tree of their own under explode, whose res folder goes to
        // aapt as one more -S.
        Path gen = explode.resolve("_generated-ids/res/values");
        Files.createDirectories(gen);
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        idx.append("</resources>\n");
        Files.writeString(gen.resolve("ids.xml"), idx.toString());

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", rOut.toString(), "-F", apk.toString()));
        // The app's res is optional; when present it is the first -S, ahead of the library folders
        // and the id declarations.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S");
        cmd.add(gen.getParent().toString());
        // R sources for every listed library package are produced next to the app's, the package
        // names joined with colons.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Files.createDirectories(apk.getParent());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A failed run throws before the stamp is written, so the next build tries again.
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
        Files.writeString(stampFile, st);
        System.out.println("[AarTool] aapt: " + resDirs.size() + " library res dirs, R for " + (extra.size() + 1) + " packages");
    }

    static boolean jarContains(byte[] jar, byte[] needle) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (!e.getName().endsWith(".class")) continue;
                if (indexOf(zin.readAllBytes(), needle) >= 0) return true;
            }
        }
        return false;
    }

    /**
     * Plain byte-by-byte search returning the first match index, or -1; a needle longer than hay
     * never enters the loop.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Rewrites library resource XML that aapt v1 refuses. */
    static String fixXml(String s, Set<String> frameworkAttrs) {
        // <id name="x"/> -> <item type="id" name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Same rewrite for the open-and-close form, with only whitespace between the tags.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // format= on android: attrs inside a styleable
        s = s.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
        s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // fraction dimens
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\">(-?[0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // framework attrs the API level of framework-res does not know
        if (!frameworkAttrs.isEmpty()) {
            // Every android:name in the text is checked, attribute names and values alike, and
            // names containing digits are not matched. When the dump gave an empty set, this whole
            // step is skipped.
            Matcher m = Pattern.compile("android:([A-Za-z_]+)").matcher(s);
            Set<String> unknown = new TreeSet<>();
            while (m.find()) if (!frameworkAttrs.contains(m.group(1))) unknown.add(m.group(1));
            // Each unknown name is removed as a style item, as a self-closing attr declaration and
            // as an element attribute, and a ?android:attr reference to it is replaced by
            // ?attr/colorControlNormal.
            for (String u : unknown) {
                String q = Pattern.quote(u);
                s = s.replaceAll("<item\\s+name=\"android:" + q + "\"[^>]*>[^<]*</item>", "");
                s = s.replaceAll("<attr\\s+name=\"android:" + q + "\"[^>]*/>", "");
                s = s.replaceAll("\\s+android:" + q + "=\"[^\"]*\"", "");
                s = s.replaceAll("\\?android:attr/" + q + "\\b", "?attr/colorControlNormal");
            }
        }
        return s;
    }

    /**
     * Reads the framework's API level from aapt's badging dump: platformBuildVersionCode first,
     * then sdkVersion, and 29 when neither is printed.
     */
    static int frameworkApi(Path framework) throws Exception {
        String out = run("aapt", "dump", "badging", framework.toString());
        Matcher m = Pattern.compile("platformBuildVersionCode='(\\d+)'").matcher(out);
        if (m.find()) return Integer.parseInt(m.group(1));
        m = Pattern.compile("sdkVersion:'(\\d+)'").matcher(out);
        return m.find() ? Integer.parseInt(m.group(1)) : 29;
    }

    /**
     * Collects every name printed after android:attr/ in the resource dump; no such lines give an
     * empty set.
     */
    static Set<String> frameworkPublicAttrs(Path framework) throws Exception {
        String out = run("aapt", "dump", "resources", framework.toString());
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z_]+)").matcher(out);
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    /**
     * stderr is merged into stdout, and the output is read to the end before waitFor.
     */
    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        p.waitFor();
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Walks in reverse path order, where a/b/c sorts ahead of a/b, so files go before their
     * folders; a missing path is left alone.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> w = Files.walk(p)) {
            for (Path f : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
