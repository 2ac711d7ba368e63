#!/usr/bin/env python3
"""Android build step for a Maven-only build (stdlib only).

Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
(copy-dependencies, prependGroupId) into target/aar/main (compile/runtime scope) and
target/aar/test (test scope). It
  1. extracts classes.jar (and libs/*.jar) of every AAR into target/classes or target/test-classes,
     so javac, kotlinc and surefire see them without any extra class path entry;
  2. copies each AAR's res/ into target/android/libres/<aar>/res, rewritten so that Debian's aapt 1
     (API 29 framework) accepts it (aapt2-only syntax, attributes newer than API 29);
  3. runs aapt once: R.java for the app package and for every library package (--extra-packages)
     into target/generated-sources/r, and the resource apk target/android/resources.ap_;
  4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for p, u in (('android', ANDROID_NS), ('aapt', AAPT_NS), ('tools', 'http://schemas.android.com/tools'),
             ('app', 'http://schemas.android.com/apk/res-auto'),
             ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(p, u)


def log(*a):
    print('[android_prep]', *a, file=sys.stderr)


def up_to_date(stamp, inputs, key=''):
    if not os.path.exists(stamp) or open(stamp).read() != key:
        return False
    t = os.path.getmtime(stamp)
    return all(os.path.getmtime(i) <= t for i in inputs)


def extract_classes(aars, dest):
    """classes.jar and libs/*.jar of each AAR -> dest directory (class files only + META-INF kotlin data)."""
    os.makedirs(dest, exist_ok=True)
    seen_modules = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for inner in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                with z.open(inner) as f, zipfile.ZipFile(f) as cj:
                    for src_name in cj.namelist():
                        n = src_name
                        if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or n.startswith('META-INF/versions/'):
                            continue
                        if n.endswith('.kotlin_module'):
                            if n in seen_modules and seen_modules[n] != aar:
                                # same module file name in two AARs: keep both under distinct names
                                n2 = n[:-len('.kotlin_module')] + '_' + os.path.basename(aar)[:-4].replace('.', '_') + '.kotlin_module'
                                log('kotlin_module clash', n, 'renamed to', n2)
                                n = n2
                            seen_modules[n] = aar
                        out = os.path.join(dest, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with cj.open(src_name) as src, open(out, 'wb') as o:
                            shutil.copyfileobj(src, o)


# ---------- resource rewriting for aapt 1 ----------

FW_ALL = set()
# stand-ins for framework resources newer than the API 29 framework-res.apk aapt links against
FW_FALLBACK = {'color': '@android:color/black', 'drawable': '@android:color/transparent',
               'dimen': '0dp', 'string': '@android:string/ok', 'integer': '0', 'bool': 'false'}


def framework_attrs(aapt, framework):
    out = subprocess.run([aapt, 'dump', 'resources', framework], capture_output=True, text=True).stdout
    FW_ALL.update(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)', out))
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)', out))


def fix_framework_refs(text):
    def ref(m):
        if m.group(1) + '/' + m.group(2) in FW_ALL or m.group(1) not in FW_FALLBACK:
            return m.group(0)
        return FW_FALLBACK[m.group(1)]
    return re.sub(r'@android:([a-z]+)/([A-Za-z0-9_.]+)', ref, text)


MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def collect_macros(resdirs):
    macros = {}
    for rd in resdirs:
        for f in glob.glob(os.path.join(rd, 'values*', '*.xml')):
            for name, val in MACRO_RE.findall(open(f, encoding='utf-8').read()):
                macros[name] = val.strip()
    for _ in range(10):  # macros may point at macros
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    return macros


RENAMED_ATTRS = set()


def rewrite_values(text, fw, macros):
    text = MACRO_RE.sub('', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def attr(m):  # <attr ... name="android:x" .../> inside declare-styleable
        tag = m.group(0)
        name = re.search(r'name="android:([A-Za-z0-9_]+)"', tag).group(1)
        if name not in fw:  # unknown to the API 29 framework: keep the R.styleable field name
            RENAMED_ATTRS.add(name)
            return '<attr name="android_%s"/>' % name
        return re.sub(r'\s+format="[^"]*"', '', tag)
    text = re.sub(r'<attr\b[^>]*name="android:[A-Za-z0-9_]+"[^>]*/>', attr, text)
    # style items that set framework attributes newer than API 29
    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>/]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in fw else '', text)
    return text


def rewrite_xml_file(text, fw):
    text = re.sub(r'"@id/', '"@+id/', text)  # aapt 1 wants ids declared before use
    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in fw else '', text)


def extract_inline_aapt_attr(path):
    """aapt2's <aapt:attr name="android:x">child</aapt:attr> -> separate file + attribute reference."""
    tree = ET.parse(path)
    root = tree.getroot()
    base = os.path.splitext(os.path.basename(path))[0]
    rdir = os.path.dirname(path)
    rtype = os.path.basename(rdir).split('-')[0]
    counter = [0]

    def walk(el):
        for child in list(el):
            if child.tag == '{%s}attr' % AAPT_NS:
                attr_name = child.get('name')
                inner = [c for c in child][0]
                walk(inner)
                newname = '%s__%d' % (base, counter[0]); counter[0] += 1
                ET.ElementTree(inner).write(os.path.join(rdir, newname + '.xml'), encoding='utf-8', xml_declaration=True)
                prefix, local = attr_name.split(':')
                ns = ANDROID_NS if prefix == 'android' else 'http://schemas.android.com/apk/res-auto'
                el.set('{%s}%s' % (ns, local), '@%s/%s' % (rtype, newname))
                el.remove(child)
            else:
                walk(child)
    walk(root)
    tree.write(path, encoding='utf-8', xml_declaration=True)


def prepare_lib_res(aar, outroot):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(outroot, name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        pkg = None
        if 'AndroidManifest.xml' in names:
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
            pkg = m and m.group(1)
        has_r = 'R.txt' in names and z.read('R.txt').strip() != b''
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return None, pkg, has_r
        shutil.rmtree(dest, ignore_errors=True)
        for n in res:
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as s, open(out, 'wb') as o:
                shutil.copyfileobj(s, o)
    return os.path.join(dest, 'res'), pkg, has_r


def rewrite_res_dir(rd, fw, macros):
    for f in glob.glob(os.path.join(rd, '*', '*.xml')):
        d = os.path.basename(os.path.dirname(f))
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        new = rewrite_values(new, fw, macros) if d.startswith('values') else rewrite_xml_file(new, fw)
        new = fix_framework_refs(new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
        if not d.startswith('values') and 'aapt:attr' in new:
            extract_inline_aapt_attr(f)


ID_TABLES = {  # fixed-id tables of the first commit (relative to the source root) -> resource type
    'com/cymetec/rummy/ViewIds.java': 'id', 'com/a23/rsts/DrawableIds.java': 'drawable',
    'com/a23/rsts/DurationIds.java': 'integer', 'com/a23/rsts/FontIds.java': 'font',
    'com/a23/feature/cric_score/DrawableIds.java': 'drawable', 'coil/base/CoilIds.java': 'id',
    'co/belrabex/hvcamera/R.java': None}  # None: the nested class names the type


def read_id_tables(srcroot):
    """(type, name) -> number from the tables; ViewIds entries written as R.id.x take the free
    numbers of their range in name order, as the table they came from was numbered."""
    pinned, unknown = {}, []
    for rel, rtype in ID_TABLES.items():
        text = open(os.path.join(srcroot, rel), encoding='utf-8').read()
        text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
        text = re.sub(r'//[^\n]*', '', text)
        cur = rtype
        for m in re.finditer(r'class\s+(\w+)|static\s+final\s+int\s+(\w+)\s*=\s*([^;]+);', text):
            if m.group(1):
                cur = rtype or m.group(1)
            elif m.group(3).strip().startswith('R.'):
                unknown.append((cur, m.group(2)))
            else:
                pinned[(cur, m.group(2))] = int(m.group(3).strip(), 0)
    ids = sorted(v for (t, _), v in pinned.items() if t == 'id')
    free = sorted(set(range(ids[0], ids[-1] + 1)) - set(ids)) if ids else []
    for key, value in zip(sorted(unknown, key=lambda k: k[1]), free):
        pinned[key] = value
    return pinned


def defined_names(resdirs):
    """(type, name) of every resource the res dirs define (ids not counted)."""
    names = set()
    for rd in resdirs:
        for d in os.listdir(rd) if os.path.isdir(rd) else []:
            rtype = d.split('-')[0]
            for f in os.listdir(os.path.join(rd, d)):
                if rtype == 'values':
                    text = open(os.path.join(rd, d, f), encoding='utf-8').read()
                    for t, n in re.findall(r'<(\w+)\s+name="([^"]+)"', text):
                        names.add((t.replace('-array', ''), n))
                    for a, b in re.findall(r'<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="[^"]+"\s+type="\w+")', text):
                        if a:
                            names.add((a, b))
                    for n, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                        names.add((t, n))
                else:
                    names.add((rtype, f.split('.')[0]))
    return names


def write_pinned_res(pinned, resdirs, outdir):
    """public.xml pinning each table name that the resources hold (every id: declared here)."""
    have = defined_names(resdirs)
    os.makedirs(os.path.join(outdir, 'values'), exist_ok=True)
    keep = sorted((k, v) for k, v in pinned.items() if k[0] == 'id' or k in have)
    with open(os.path.join(outdir, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n for (t, n), _ in keep if t == 'id')
                + '</resources>\n')
    with open(os.path.join(outdir, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v)
                                          for (t, n), v in keep) + '</resources>\n')
    log('%d of %d table ids pinned' % (len(keep), len(pinned)))


def stage_sources(basedir, listfile, srcroot, staged):
    """Mirror the files named in listfile (globs relative to srcroot; '#' comments) into staged/."""
    want = {}
    for line in open(listfile, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        root = os.path.join(basedir, 'stubs') if line.startswith('stubs/') else srcroot  # stand-ins: own root
        hits = glob.glob(os.path.join(root, line[len('stubs/'):] if root != srcroot else line), recursive=True)
        if not hits:
            sys.exit('%s: no file matches %r' % (listfile, line))
        for h in hits:
            if os.path.isfile(h) and h.endswith(('.kt', '.java')):
                want[os.path.relpath(h, root)] = h
    for dp, _, fs in os.walk(staged):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), staged)
            if rel not in want:
                os.remove(os.path.join(dp, f))
    for rel, src in want.items():
        dst = os.path.join(staged, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    log('%d source files staged from %s' % (len(want), os.path.relpath(listfile, basedir)))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--basedir', required=True)
    ap.add_argument('--manifest', default='src/main/AndroidManifest.xml')
    ap.add_argument('--res', action='append', default=[], help='app res dir(s), highest priority first')
    ap.add_argument('--extra-packages', default='', help='more R packages, colon separated')
    ap.add_argument('--aapt', default='aapt')
    ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    ap.add_argument('--sources-list', help='list of main source files to compile (globs relative to --source-root)')
    ap.add_argument('--source-root', default='src/main/java')
    a = ap.parse_args()
    B = os.path.abspath(a.basedir)
    T = os.path.join(B, 'target')
    if a.sources_list:
        stage_sources(B, os.path.join(B, a.sources_list), os.path.join(B, a.source_root), os.path.join(T, 'src'))
    main_aars = sorted(glob.glob(os.path.join(T, 'aar', 'main', '*.aar')))
    test_aars = sorted(glob.glob(os.path.join(T, 'aar', 'test', '*.aar')))
    log('%d main AARs, %d test AARs' % (len(main_aars), len(test_aars)))

    for aars, dest in ((main_aars, 'classes'), (test_aars, 'test-classes')):
        stamp = os.path.join(T, dest, '.aar-classes.stamp')
        if not up_to_date(stamp, aars):
            extract_classes(aars, os.path.join(T, dest))
            open(stamp, 'w').close()

    manifest = os.path.join(B, a.manifest)
    app_res = [os.path.join(B, r) for r in (a.res or ['src/main/res'])]
    assets = os.path.join(B, 'src', 'main', 'assets')  # packed into the resource apk (AssetManager reads them)
    app_files = [os.path.join(dp, f) for r in app_res + [assets] for dp, _, fs in os.walk(r) for f in fs] + [manifest] + [
        os.path.join(B, a.source_root, t) for t in ID_TABLES]
    gen = os.path.join(T, 'generated-sources', 'r')
    apk = os.path.join(T, 'android', 'resources.ap_')
    rstamp = os.path.join(gen, '.aapt.stamp')
    key = repr(sorted(vars(a).items()))
    if not os.path.exists(apk) or not up_to_date(rstamp, main_aars + test_aars + app_files + [os.path.abspath(__file__)], key):
        fw = framework_attrs(a.aapt, a.framework)
        libroot = os.path.join(T, 'android', 'libres')
        libres, pkgs = [], []
        for aar in main_aars + test_aars:
            rd, pkg, has_r = prepare_lib_res(aar, libroot)
            if rd:
                libres.append(rd)
            if pkg and has_r and pkg not in pkgs:
                pkgs.append(pkg)
        macros = collect_macros(libres)
        for rd in libres:
            rewrite_res_dir(rd, fw, macros)
        compat = os.path.join(T, 'android', 'compat-res')
        os.makedirs(os.path.join(compat, 'values'), exist_ok=True)
        with open(os.path.join(compat, 'values', 'compat_attrs.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(
                '  <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % n
                for n in sorted(RENAMED_ATTRS)) + '</resources>\n')
        libres.append(compat)
        pinned_dir = os.path.join(T, 'android', 'pinned-res')
        write_pinned_res(read_id_tables(os.path.join(B, a.source_root)), app_res + libres, pinned_dir)
        libres.append(pinned_dir)
        app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        extra = [p for p in pkgs + [p for p in a.extra_packages.split(':') if p] if p != app_pkg]
        shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen); os.makedirs(os.path.dirname(apk), exist_ok=True)
        cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-I', a.framework, '-J', gen, '-F', apk]
        for r in app_res + libres:
            cmd += ['-S', r]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        if extra:
            cmd += ['--extra-packages', ':'.join(extra)]
        log('aapt: %d res dirs, %d R packages' % (len(app_res) + len(libres), 1 + len(extra)))
        r = subprocess.run(cmd, capture_output=True, text=True)
        errs = [l for l in (r.stdout + r.stderr).splitlines() if 'warning' not in l.lower() and l.strip()]
        if r.returncode != 0:
            print('\n'.join(errs[:80]), file=sys.stderr)
            sys.exit('aapt failed (%d)' % r.returncode)
        open(rstamp, 'w').write(key)

    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    with open(props, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % app_pkg)


if __name__ == '__main__':
    main()
