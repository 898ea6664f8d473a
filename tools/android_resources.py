#!/usr/bin/env python3
"""The Android step of the Maven build.

Maven copies the AARs to target/aar (and those only the tests use to target/aar-test). This script
unpacks each one's classes.jar and libs/*.jar into target/classes (target/test-classes), rewrites each
one's res/ into target/aar-res for Debian's aapt (aapt1, framework API 29), runs aapt to make R for the
app and every AAR package plus the resources apk, and writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "norsaria.driver.mobileapp"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, "target")
res_out = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.apk")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def aars(folder):
    d = os.path.join(target, folder)
    return sorted(os.path.join(d, n) for n in os.listdir(d) if n.endswith(".aar")) if os.path.isdir(d) else []


def unpack_classes(aar, z, into):
    """classes.jar and libs/*.jar go where kotlinc, javac and surefire read; kotlin_module files stay."""
    for name in z.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with zipfile.ZipFile(z.open(name)) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    path = os.path.join(into, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as out:
                        out.write(jar.read(entry))


def api_of(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
REDECLARED = re.compile(r'(<attr name="android:[^"]+")\s+format="[^"]*"|<attr format="[^"]*" (name="android:[^"]+")')


def rewrite_values(text, macros):
    text = MACRO.sub("", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = REDECLARED.sub(lambda m: "<attr " + (m.group(2) or m.group(1)[6:]), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def dedupe_styleables(text):
    """aapt1 refuses an attr named twice in one declare-styleable (aapt2 allows it)."""
    def one(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            n = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"', line)
            if n and n.group(1) in seen and line.rstrip().endswith("/>"):
                continue
            if n:
                seen.add(n.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", one, text, flags=re.S)


def rewrite_res(name, z):
    out = os.path.join(res_out, name)
    shutil.rmtree(out, ignore_errors=True)
    files = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
    macros = {}
    for n in files:
        if n.startswith("res/values") and n.endswith(".xml"):
            macros.update(MACRO.findall(z.read(n).decode("utf-8")))
    ids = set()
    for n in files:
        folder = n.split("/")[1]
        if api_of(folder) > MAX_API:
            continue
        data = z.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = dedupe_styleables(rewrite_values(text, macros))
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            ids.update(re.findall(r"@\+id/([\w.]+)", text))
            data = text.encode("utf-8")
        path = os.path.join(out, n[4:])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)
    if not os.path.isdir(out):
        return None
    if ids:
        os.makedirs(os.path.join(out, "values"), exist_ok=True)
        with open(os.path.join(out, "values", "aapt_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    return out


def write_library_r(packages):
    """Each AAR package's R: its nested classes extend the app R's, which hold every id (the JVM
    finds a static field in a superclass), so a library reads the same numbers as the app."""
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(app_r) as f:
        text = f.read()
    text = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", text)
    # android:lStar is API 31 and left out of the styleables; androidx.core still reads its index
    text = re.sub(r"(\n\s*public static final int ColorStateListItem_lStar\s*=\s*(\d+);)",
                  r"\1\n        public static final int ColorStateListItem_android_lStar=\2;", text)
    with open(app_r, "w") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for pkg in packages:
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n" + "".join(
                f"    public static final class {k} extends {APP_PACKAGE}.R.{k} {{ }}\n" for k in kinds) + "}\n")


def package_of(z):
    m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
    return m.group(1).decode() if m else None


def main():
    res_dirs, packages = [], []
    main_aars, test_aars = aars("aar"), aars("aar-test")
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in test_aars if os.path.basename(a) not in names]
    stamp = os.path.join(target, "aar.stamp")
    listing = "\n".join(os.path.basename(a) for a in main_aars + test_aars)
    fresh = not os.path.exists(stamp) or open(stamp).read() != listing
    for aar in test_aars:
        with zipfile.ZipFile(aar) as z:
            if fresh:
                unpack_classes(aar, z, os.path.join(target, "test-classes"))
    for aar in main_aars:
        with zipfile.ZipFile(aar) as z:
            if fresh:
                unpack_classes(aar, z, os.path.join(target, "classes"))
            name = os.path.basename(aar)[:-4]
            res = rewrite_res(name, z) if fresh else os.path.join(res_out, name)
            if res and os.path.isdir(res):
                res_dirs.append(res)
            pkg = package_of(z)
            if pkg and pkg != APP_PACKAGE and pkg not in packages:
                packages.append(pkg)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(base, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    subprocess.run(cmd, check=True)
    write_library_r(packages)
    props = os.path.join(target, "classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")
    with open(stamp, "w") as f:
        f.write(listing)


if __name__ == "__main__":
    main()
