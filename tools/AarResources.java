/*
 * Reads the main and test AAR path lists, unpacks every AAR, then runs aapt once. unpack both
 * copies class files and fills the shared resDirs list and packages set, so all unpacking must
 * finish before the aapt command is built from those two collections. Any AAR listed for both main
 * and test is handled as main only.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): Maven can't unpack .aar files, so this
 * unzips each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into
 * target/test-classes), extracts each AAR's res/, then runs Debian's aapt once over the app's
 * resources and the libraries' to make R for the app and every library package, and
 * target/resources.ap_ for Robolectric.
 * Argument: the project dir.
 */
public class AarResources {

    /**
     * Expects the project directory as args[0]; all other paths are resolved from it.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<Path> main = read(target.resolve("aar-main.txt"));
        List<Path> test = read(target.resolve("aar-test.txt"));
        // Dropping test entries that are also main keeps a shared AAR from being unpacked twice
        // and from adding its res folder to aapt twice.
        test.removeAll(main);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : main) {
            unpack(aar, target.resolve("classes"), target.resolve("aar").resolve(aar.getFileName().toString()), resDirs, packages);
        }
        for (Path aar : test) {
            unpack(aar, target.resolve("test-classes"), target.resolve("aar").resolve(aar.getFileName().toString()), resDirs, packages);
        }
        Path r = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(r);
        // aapt uses the first match among several -S folders, and the app's own res comes first,
        // so its resources win over same-named library resources. --auto-add-overlay accepts
        // resources that exist only in a library folder.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", r.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-A", base.resolve("src/main/assets").toString(),
                "--extra-packages", String.join(":", packages),
                "-S", base.resolve("src/main/res").toString()));
        // When there is no assets folder, "-A" and its path are both removed: after the first
        // remove the path moves into index i, so the same index is removed again.
        if (!Files.isDirectory(base.resolve("src/main/assets"))) {
            int i = cmd.indexOf("-A");
            cmd.remove(i);
            cmd.remove(i);
        }
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int code = p.waitFor();
        if (code != 0) {
            throw new IllegalStateException("aapt failed: " + code);
        }
    }

    /**
     * A missing list file gives an empty list. Otherwise the text is split on the platform path
     * separator (':' on Unix) and blank pieces are skipped, so "a.aar:b.aar\n" yields two paths.
     */
    static List<Path> read(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) {
            return out;
        }
        for (String s : new String(Files.readAllBytes(file)).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) {
                out.add(Paths.get(s));
            }
        }
        return out;
    }

    /**
     * Jar entries are flattened into one classes folder, where a later file of the same name
     * replaces an earlier one. Each jar's MANIFEST is skipped so the jars don't overwrite each
     * other's. From the AAR itself, only res/ and AndroidManifest.xml are kept.
     */
    static void unpack(Path aar, Path classes, Path dir, List<String> resDirs, Set<String> packages) throws IOException {
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().startsWith("META-INF/MANIFEST")) {
                                continue;
                            }
                            copy(jar, classes.resolve(c.getName()));
                        }
                    }
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        copy(in, dir.resolve(name));
                    }
                }
            }
        }
        // An AAR without res/ adds no -S folder and no package. The first package="..." match in
        // its manifest names the library package for which R is generated.
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            resDirs.add(res.toString());
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
    }

    /**
     * Creates missing parent folders before copying, so nested entry paths work.
     */
    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }
}
