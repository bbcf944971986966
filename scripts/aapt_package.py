#!/usr/bin/env python3
"""Compile Android resources with aapt (v1) for a Maven build.

Inputs : the app manifest/res/assets and a directory of unpacked AARs
         (maven-dependency-plugin unpack-dependencies, one sub-directory per AAR).
Outputs: <out>/resources.ap_          resource APK (resources.arsc + compiled XML)
         <gen>/.../R.java              R for the app package and every AAR package
         <testres>/com/android/tools/test_config.properties  for Robolectric
"""
import argparse, io, os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

def manifest_package(path):
    return ET.parse(path).getroot().get('package')

ANDROID_URI = 'http://schemas.android.com/apk/res/android'
REF_RE = re.compile(r'[@?]\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)')
VDIR_RE = re.compile(r'-v(\d+)(?:-|$)')

SANITIZE = {}

def framework_public(aapt, framework, cache):
    """{'attr': {...}, 'color': {...}, ...}: public resources of the framework-res.apk we compile against."""
    if os.path.isfile(cache) and os.path.getmtime(cache) >= os.path.getmtime(framework):
        lines = open(cache).read().split()
    else:
        out = subprocess.run([aapt, 'dump', 'resources', framework], stdout=subprocess.PIPE,
                             stderr=subprocess.DEVNULL, text=True).stdout
        lines = sorted(set(m.group(1) + '/' + m.group(2) for m in re.finditer(
            r'spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x4', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(lines))
    pub = {}
    for l in lines:
        t, n = l.split('/', 1)
        pub.setdefault(t, set()).add(n)
    return pub

def sanitize_res(res, pub, max_api):
    """Make AAPT2-era library resources acceptable to aapt v1 + an older framework-res:
    - drop resource dirs qualified -vNN with NN > max_api (they target newer platforms);
    - <id name="x"/> -> <item type="id" name="x"/>;
    - <attr name="android:x" format=..> inside declare-styleable: drop format/children;
    - drop declare-styleable attrs, style items and XML attributes naming android attrs
      (or references to android resources) that the framework we compile against lacks;
    - drop duplicate attrs inside one declare-styleable."""
    attrs = pub.get('attr', set())
    def known_ref(text):
        for m in REF_RE.finditer(text or ''):
            t, n = m.group(1) or 'attr', m.group(2)
            if n not in pub.get(t, set()):
                return False
        return True
    changed = 0
    ids, declared = set(), set()
    for d in sorted(os.listdir(res)):
        path = os.path.join(res, d)
        m = VDIR_RE.search(d)
        if m and int(m.group(1)) > max_api:
            shutil.rmtree(path); changed += 1
            continue
        for f in sorted(os.listdir(path)):
            if not f.endswith('.xml'):
                continue
            fp = os.path.join(path, f)
            raw = open(fp, encoding='utf-8').read()
            if not d.startswith('values'):
                ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', raw))
            else:
                for tag, attrs_ in re.findall(r'<(id|item)\b([^>]*)>', raw):
                    nm = re.search(r'\bname="([^"]+)"', attrs_)
                    if nm and (tag == 'id' or re.search(r'\btype="id"', attrs_)):
                        declared.add(nm.group(1))
            if d.startswith('values'):
                new = re.sub(r'<id(\s+name="[^"]+"\s*)/>', r'<item type="id"\1/>', raw)
                new = re.sub(r'<id(\s+name="[^"]+"\s*)>\s*</id>', r'<item type="id"\1/>', new)
                if 'android:' not in new:
                    if new != raw:
                        open(fp, 'w', encoding='utf-8').write(new); changed += 1
                    continue
                tree = ET.ElementTree(ET.fromstring(new))
                root = tree.getroot()
                dirty = new != raw
                for ds in root.iter('declare-styleable'):
                    seen = set()
                    for at in list(ds.findall('attr')):
                        n = at.get('name', '')
                        if n in seen:
                            ds.remove(at); dirty = True; continue
                        seen.add(n)
                        if n.startswith('android:'):
                            if n[8:] not in attrs:
                                ds.remove(at); dirty = True; continue
                            if at.get('format') is not None or len(at):
                                at.attrib.pop('format', None)
                                for c in list(at): at.remove(c)
                                dirty = True
                for st in root.iter('style'):
                    for it in list(st.findall('item')):
                        n = it.get('name', '')
                        if (n.startswith('android:') and n[8:] not in attrs) or not known_ref(it.text):
                            st.remove(it); dirty = True
                    if not known_ref(st.get('parent')):
                        st.attrib.pop('parent'); dirty = True
                for el in list(root):
                    if el.tag in ('color', 'dimen', 'string', 'integer', 'bool', 'item', 'drawable') and not known_ref(el.text) and not len(el):
                        root.remove(el); dirty = True
                if dirty:
                    tree.write(fp, encoding='utf-8', xml_declaration=True); changed += 1
            elif 'android:' in raw:
                ET.register_namespace('android', ANDROID_URI)
                ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
                ET.register_namespace('aapt', 'http://schemas.android.com/aapt')
                try:
                    tree = ET.ElementTree(ET.fromstring(raw))
                except ET.ParseError:
                    continue
                dirty = False
                for el in tree.getroot().iter():
                    for k in list(el.attrib):
                        if k.startswith('{%s}' % ANDROID_URI):
                            if k.split('}')[1] not in attrs or not known_ref(el.attrib[k]):
                                del el.attrib[k]; dirty = True
                if dirty:
                    tree.write(fp, encoding='utf-8', xml_declaration=True); changed += 1
    ids -= declared
    if ids:
        # aapt2 accepts forward references (@id/x before @+id/x); aapt v1 does not: declare them all
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt1_declared_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                f.write('    <item type="id" name="%s"/>\n' % i)
            f.write('</resources>\n')
    return changed

def uses_support_library(aar):
    """True when the AAR's classes.jar still names android.support classes."""
    with zipfile.ZipFile(aar) as z:
        if 'classes.jar' not in z.namelist():
            return False
        with zipfile.ZipFile(io.BytesIO(z.read('classes.jar'))) as jar:
            return any(b'android/support/' in jar.read(n) for n in jar.namelist() if n.endswith('.class'))

def jetify_aars(aar_files, jetifier):
    """Rewrites AARs built against the support library to AndroidX in place (scripts/Jetify.java,
    run with the served jetifier-processor); a stamp file marks those done."""
    todo = []
    for f in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
        src = os.path.join(aar_files, f)
        if f.endswith('.aar') and not os.path.exists(src + '.jetified') and uses_support_library(src):
            todo.append(src)
    if not todo:
        return
    cp = os.pathsep.join(os.path.join(jetifier, j) for j in sorted(os.listdir(jetifier)) if j.endswith('.jar'))
    args = []
    for src in todo:
        args += [src, src + '.out']
    script = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'Jetify.java')
    subprocess.run(['java', '-cp', cp, script] + args, check=True)
    for src in todo:
        os.replace(src + '.out', src)
        open(src + '.jetified', 'w').close()
        print('[aapt] jetified %s' % os.path.basename(src))

def unpack_aars(aar_files, aars_dir):
    """target/aar-files/*.aar -> target/aars/<file name without .aar>/ (re-done only when newer)."""
    os.makedirs(aars_dir, exist_ok=True)
    for f in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
        if not f.endswith('.aar'):
            continue
        src = os.path.join(aar_files, f)
        dst = os.path.join(aars_dir, f[:-4])
        stamp = os.path.join(dst, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(src), os.path.getmtime(__file__)):
            continue
        shutil.rmtree(dst, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(dst)
        if os.path.isdir(os.path.join(dst, 'res')) and SANITIZE:
            n = sanitize_res(os.path.join(dst, 'res'), SANITIZE['pub'], SANITIZE['max_api'])
            if n:
                print('[aapt] %s: adapted %d res files/dirs for aapt v1' % (f[:-4], n))
        open(stamp, 'w').close()

def extract_classes(aars_dir, classes_dir, r_packages):
    """Unzip each AAR's classes.jar and libs/*.jar into the main output directory.
    Skips R classes of packages we generate R for, module-info and jar manifests."""
    skip_r = {p.replace('.', '/') for p in r_packages}
    os.makedirs(classes_dir, exist_ok=True)
    n = 0
    for d in sorted(os.listdir(aars_dir)):
        root = os.path.join(aars_dir, d)
        jars = [os.path.join(root, 'classes.jar')]
        libs = os.path.join(root, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for e in z.infolist():
                    name = e.filename
                    if e.is_dir() or name == 'META-INF/MANIFEST.MF' or name.endswith('module-info.class'):
                        continue
                    pkg, _, base = name.rpartition('/')
                    if pkg in skip_r and (base == 'R.class' or base.startswith('R$')):
                        continue
                    out = os.path.join(classes_dir, name)
                    if os.path.exists(out):
                        continue
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with z.open(e) as i, open(out, 'wb') as o:
                        shutil.copyfileobj(i, o)
                    n += 1
    print('[aapt] extracted %d AAR class/resource files into %s' % (n, classes_dir))

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aapt', default='aapt')
    ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', required=True)
    ap.add_argument('--assets', required=True)
    ap.add_argument('--aar-files', required=True, help='dir with the .aar files (dependency:copy-dependencies)')
    ap.add_argument('--jetifier', required=True, help='dir with the jetifier-processor jars and its dependencies')
    ap.add_argument('--aars', required=True, help='where to unpack them, one sub-directory per AAR')
    ap.add_argument('--max-api', type=int, default=29, help='API level of --framework')
    ap.add_argument('--no-sanitize', action='store_true', help='feed AAR res to aapt unchanged')
    ap.add_argument('--classes', required=True, help='project.build.outputDirectory')
    ap.add_argument('--out-apk', required=True)
    ap.add_argument('--gen', required=True, help='R.java output root')
    ap.add_argument('--test-config-dir', required=True)
    a = ap.parse_args()

    for tool, hint in ((a.framework, 'apt-get install -y android-framework-res'),):
        if not os.path.exists(tool):
            sys.exit('missing %s (%s)' % (tool, hint))

    if not a.no_sanitize:
        SANITIZE['pub'] = framework_public(a.aapt, a.framework, os.path.join(os.path.dirname(os.path.abspath(a.aars)), 'framework-public.txt'))
        SANITIZE['max_api'] = a.max_api
    jetify_aars(a.aar_files, a.jetifier)
    unpack_aars(a.aar_files, a.aars)
    res_dirs, packages = [], []
    if os.path.isdir(a.aars):
        for d in sorted(os.listdir(a.aars)):
            root = os.path.join(a.aars, d)
            mf = os.path.join(root, 'AndroidManifest.xml')
            if not os.path.isfile(mf):
                continue
            pkg = manifest_package(mf)
            res = os.path.join(root, 'res')
            has_res = os.path.isdir(res) and any(os.scandir(res))
            r_txt = os.path.join(root, 'R.txt')
            has_r = os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0
            if has_res:
                res_dirs.append(res)
            if (has_res or has_r) and pkg and pkg not in packages:
                packages.append(pkg)
    app_pkg = manifest_package(a.manifest)
    packages = [p for p in packages if p != app_pkg]

    extract_classes(a.aars, a.classes, packages + [app_pkg])
    os.makedirs(a.gen, exist_ok=True)
    os.makedirs(os.path.dirname(os.path.abspath(a.out_apk)), exist_ok=True)
    cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-0', 'arsc',
           '-M', a.manifest, '-I', a.framework, '-J', a.gen, '-F', a.out_apk]
    if os.path.isdir(a.res):
        cmd += ['-S', a.res]          # app first: left-most wins
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(a.assets):
        cmd += ['-A', a.assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    print('[aapt] %d AAR res dirs, %d extra packages' % (len(res_dirs), len(packages)))
    with open(a.out_apk + '.cmd.txt', 'w') as f:
        f.write(' '.join(cmd) + '\n')
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout)
        sys.exit('aapt failed with exit code %d (command in %s.cmd.txt)' % (p.returncode, a.out_apk))

    os.makedirs(os.path.join(a.test_config_dir, 'com', 'android', 'tools'), exist_ok=True)
    props = {
        'android_merged_manifest': os.path.abspath(a.manifest),
        'android_resource_apk': os.path.abspath(a.out_apk),
        'android_merged_assets': os.path.abspath(a.assets),
        'android_custom_package': app_pkg,
    }
    with open(os.path.join(a.test_config_dir, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        for k, v in props.items():
            # java.util.Properties escaping for backslashes/colons
            f.write('%s=%s\n' % (k, v.replace('\\', '\\\\').replace(':', '\\:')))
    print('[aapt] wrote %s and test_config.properties' % a.out_apk)

if __name__ == '__main__':
    main()
