#!/usr/bin/env python3
"""Dev-time tool: flatten an AndroidX/AAR dependency graph into plain Maven <dependency> lines.

Why: Maven cannot resolve these graphs itself. Google's POMs name AAR artifacts without
<type>aar</type> (Maven then asks for a .jar that does not exist) and pin siblings with exact
ranges like [1.7.6] that fail when the registry lists only some versions. This walks the POMs the
way Gradle would (highest requested version wins, pins.txt overrides, KMP root modules are
followed to their -android/-jvm artifact but not emitted), then prints one <dependency> per
artifact with <type>aar</type> where needed and a *:* exclusion, so Maven resolves nothing itself.
Groups outside EXPAND (plain Java libraries) are emitted without exclusions: Maven resolves those.

Usage: python3 tools/resolve_deps.py tools/roots.txt tools/pins.txt > deps.xml
  roots.txt: group:artifact:version[:test]     pins.txt: group:artifact:version ('*' suffix ok)
POMs are fetched into ~/.m2 (or $M2REPO) with one 'mvn dependency:resolve' per round.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.environ.get('M2REPO', os.path.expanduser('~/.m2/repository'))
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
EXPAND = ('androidx.', 'com.google.android.material', 'com.airbnb.android', 'io.coil-kt',
          'io.insert-koin', 'com.google.accompanist', 'co.touchlab', 'com.google.firebase',
          'com.google.android.play', 'com.google.android.gms', 'com.google.android.datatransport', 'com.github.anrwatchdog',
          'com.android.volley', 'com.clevertap.android', 'com.razorpay', 'com.squareup.picasso')
RENAME = {('io.insert-koin', 'koin-core'): ('io.insert-koin', 'koin-core-jvm'),
          ('co.touchlab', 'stately-concurrency'): ('co.touchlab', 'stately-concurrency-jvm'),
          ('co.touchlab', 'stately-concurrent-collections'): ('co.touchlab', 'stately-concurrent-collections-jvm'),
          ('co.touchlab', 'stately-strict'): ('co.touchlab', 'stately-strict-jvm'),
          ('org.jetbrains.kotlinx', 'atomicfu'): ('org.jetbrains.kotlinx', 'atomicfu-jvm')}
DROP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-test-common',
        'org.jetbrains.kotlin:kotlin-test-annotations-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
        'org.jetbrains.kotlin:kotlin-stdlib-jdk8', 'junit:junit'}
DROP_GROUPS = ('org.jetbrains.androidx.',)  # Compose-Multiplatform aliases of androidx: use androidx itself
EX = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]


def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(gavs):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type>{EX}</dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(f'{d}/pom.xml', 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                f'<artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}', 'dependency:resolve'], cwd=d, capture_output=True)
    return [x for x in gavs if not os.path.exists(pom_path(*x))]


def text(e, tag):
    x = e.find('m:' + tag, NS)
    return x.text.strip() if x is not None and x.text else None


_poms = {}


def deps_of(g, a, v):
    if (g, a, v) not in _poms:
        if not os.path.exists(pom_path(g, a, v)):
            return None
        root = ET.parse(pom_path(g, a, v)).getroot()
        out = []
        for d in root.findall('m:dependencies/m:dependency', NS):
            dg, da, dv = text(d, 'groupId'), text(d, 'artifactId'), text(d, 'version')
            if (text(d, 'scope') or 'compile') in ('test', 'provided', 'system') or text(d, 'optional') == 'true' or not dv:
                continue
            dg, da = RENAME.get((dg, da), (dg, da))
            if f'{dg}:{da}' in DROP or dg.startswith(DROP_GROUPS):
                continue
            out.append((dg, da, dv.strip('[]').split(',')[0]))
        _poms[(g, a, v)] = (text(root, 'packaging') or 'jar', out)
    return _poms[(g, a, v)]


def main():
    roots = []
    for line in open(sys.argv[1]):
        if line.strip() and not line.startswith('#'):
            p = line.split()[0].split(':')
            roots.append(((p[0], p[1]), p[2], len(p) > 3 and p[3] == 'test'))
    pins = {}
    for line in open(sys.argv[2]):
        if line.strip() and not line.startswith('#'):
            g, a, v = line.split()[0].split(':')
            pins[(g, a)] = v
    missing = set()
    while True:
        req, edges, need = {}, {}, set()
        for ga, v, _ in roots:
            req.setdefault(ga, set()).add(v)

        def ver(ga):
            if ga in pins:
                return pins[ga]
            for (pg, pa), pv in pins.items():
                if pa.endswith('*') and ga[0] == pg and ga[1].startswith(pa[:-1]):
                    return pv
            return max(req[ga], key=vkey)
        queue, seen = [ga for ga, _, _ in roots], set()
        while queue:
            ga = queue.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            if not ga[0].startswith(EXPAND):
                continue
            info = deps_of(ga[0], ga[1], ver(ga))
            if info is None:
                need.add((ga[0], ga[1], ver(ga)))
                continue
            edges[ga] = [(g, a) for g, a, _ in info[1]]
            for g, a, v in info[1]:
                req.setdefault((g, a), set()).add(v)
                queue.append((g, a))
        if need - missing:
            missing |= set(fetch(sorted(need - missing)))
            continue
        break
    for m in sorted(missing):
        print('<!-- NOT SERVED: %s:%s:%s (pin another version) -->' % m)
    main_set, q = set(), [ga for ga, _, t in roots if not t]
    while q:
        x = q.pop()
        if x not in main_set:
            main_set.add(x)
            q.extend(edges.get(x, []))
    n_aar = 0
    for ga in sorted(seen, key=lambda ga: (ga not in main_set, ga)):
        g, a = ga
        v = ver(ga)
        scope = '' if ga in main_set else '<scope>test</scope>'
        if not g.startswith(EXPAND):
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{scope}</dependency>')
            continue
        info = deps_of(g, a, v)
        if info is None:
            continue
        packaging, ds = info
        if packaging == 'pom' or any(d[1] in (a + '-android', a + '-jvm') for d in ds):
            continue  # KMP root: its -android/-jvm artifact is listed on its own
        typ = '<type>aar</type>' if packaging == 'aar' else ''
        n_aar += packaging == 'aar'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}{EX}</dependency>')
    print(f'<!-- {n_aar} AARs -->', file=sys.stderr)


main()
