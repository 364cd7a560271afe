#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Unpacks each library AAR (copied to target/aar by maven-dependency-plugin): its classes go into
   target/classes, where javac, kotlinc and surefire see them; its res/ is rewritten so that
   Debian's aapt accepts it (see DESIGN notes in the README).
2. Compiles the app's res/ with every library's res/ in one aapt run: R classes for every package
   and target/resources.ap_, which Robolectric loads through test_config.properties.
3. Copies src/main/java and stubs/android, less the excluded files (argument 1, one path a line),
   into target/filtered-src, which both compilers read.
4. Builds stubs/keys/keys.c into target/native/libkeys.so.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
AAR, XRES, SRC = os.path.join(T, "aar"), os.path.join(T, "aar-res"), os.path.join(T, "filtered-src")
CLASSES = os.path.join(T, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(T, "AndroidManifest.xml")


def unpack_aars():
    packages, resdirs, macros = [], [], {}
    # A fresh target/classes each build, so no class of a file now excluded is left to compile against.
    shutil.rmtree(CLASSES, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for name in sorted(os.listdir(AAR)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(AAR, name)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for item in jar.namelist():
                            if (item.endswith(".class") and not item.startswith("META-INF/")) or item.endswith(".kotlin_module"):
                                jar.extract(item, CLASSES)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res:
                continue
            out = os.path.join(XRES, name[:-4])
            shutil.rmtree(out, ignore_errors=True)
            for entry in res:
                folder = entry.split("/")[1]
                level = re.search(r"-v(\d+)$", folder)
                if level and int(level.group(1)) >= 30:
                    continue
                target = os.path.join(out, entry[4:])
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
                    data = text
                open(target, "w" if isinstance(data, str) else "wb").write(data)
            resdirs.append(out)
    for out in resdirs:
        for folder, _, files in os.walk(out):
            for f in files:
                if f.endswith(".xml"):
                    rewrite(os.path.join(folder, f), macros)
    return packages, resdirs


def rewrite(path, macros):
    text = open(path, encoding="utf-8").read()
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for _ in range(5):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    if "/layout" in path:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    open(path, "w", encoding="utf-8").write(text)


def copy_sources(excludes):
    shutil.rmtree(SRC, ignore_errors=True)
    for base in ("src/main/java", "stubs/android"):
        base = os.path.join(ROOT, base)
        for folder, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(folder, f), base)
                if rel in excludes or not f.endswith((".java", ".kt")):
                    continue
                os.makedirs(os.path.join(SRC, os.path.dirname(rel)), exist_ok=True)
                shutil.copy(os.path.join(folder, f), os.path.join(SRC, rel))


def write_manifest(excludes):
    """The manifest that aapt and Robolectric read: src/main's, less the application class while its
    source is still excluded from the build."""
    text = open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    m = re.search(r'<application\s+android:name="([\w.]+)"', text)
    if m and m.group(1).replace(".", "/") + ".java" in excludes:
        text = text.replace(' android:name="%s"' % m.group(1), "", 1).replace('\n        android:name="%s"' % m.group(1), "", 1)
    open(MANIFEST, "w", encoding="utf-8").write(text)


def run_aapt(packages, resdirs):
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in resdirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(sorted(set(packages))),
            "-J", SRC, "-F", apk]
    subprocess.run(cmd, check=True)
    # androidx.core reads ColorStateListItem_android_lStar, which Debian's framework-res lacks.
    for folder, _, files in os.walk(SRC):
        if "R.java" in files:
            path = os.path.join(folder, "R.java")
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    "\n        public static final int ColorStateListItem_android_lStar = %s;" % m.group(1))
                open(path, "w", encoding="utf-8").write(text)
    config = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.belvetec.vless\n"
                % (apk, MANIFEST))


def build_keys():
    javac = os.path.realpath(shutil.which("javac"))
    home = os.path.dirname(os.path.dirname(javac))
    out = os.path.join(T, "native")
    os.makedirs(out, exist_ok=True)
    subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", home + "/include", "-I", home + "/include/linux",
                    "-o", os.path.join(out, "libkeys.so"), os.path.join(ROOT, "stubs/keys/keys.c")], check=True)


if __name__ == "__main__":
    excludes = {l.strip() for l in (sys.argv[1] if len(sys.argv) > 1 else "").splitlines() if l.strip()}
    packages, resdirs = unpack_aars()
    copy_sources(excludes)
    write_manifest(excludes)
    run_aapt(packages, resdirs)
    build_keys()
