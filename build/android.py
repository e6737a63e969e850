#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AndroidX/Material AARs that Maven copied to target/aars,
puts their classes on the class path (target/classes; androidx.test ones in target/test-classes),
rewrites the parts of their res/ that Debian's aapt (v1) refuses, runs aapt to make R for the app and
each library package plus the resource package, and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1] if len(sys.argv) > 1 else os.getcwd()
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
unpacked = os.path.join(target, "aar")
r_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
res_apk = os.path.join(target, "resources.ap_")


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if (n.endswith(".class") and not n.startswith("META-INF/versions/")) or n.endswith(".kotlin_module"):
                z.extract(n, dest)


def rewrite_res(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r"<id name=", '<item type="id" name=', new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def main():
    os.makedirs(os.path.join(target, "classes"), exist_ok=True)
    os.makedirs(os.path.join(target, "test-classes"), exist_ok=True)
    lib_res, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(unpacked, name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                rewrite_res(os.path.join(dest, "res"))
        out = os.path.join(target, "test-classes" if name.startswith(("monitor-", "espresso-")) else "classes")
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_jar(jar, out)
        if os.path.exists(os.path.join(dest, "R.txt")):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
            if pkg not in packages:
                packages.append(pkg)
            if os.path.isdir(os.path.join(dest, "res")):
                lib_res.append(os.path.join(dest, "res"))
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29",
           "-M", manifest, "-I", framework, "-S", app_res]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["-J", r_dir, "-F", res_apk, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solsavel.launcher\n"
                % (manifest, res_apk))


main()
