#!/usr/bin/env python3
"""The resource step of the build (run by Maven in generate-resources, after the AARs are copied).

1. merges src/main/res with the AARs' res folders into target/aapt/res (resmerge.py says how the
   libraries' resources are made to fit Debian's aapt and the API 29 framework);
2. packages it with the manifest: `aapt package` -> target/aapt/resources.ap_ and target/aapt/R.txt;
   then arsc-retype.py moves the types that aapt1 numbers after the others (anim, animator, array) back
   to the type and entry ids that public.xml pins (resources.arsc, compiled XML, R.txt; map in
   target/aapt/retype-map.tsv);
3. writes the R classes into the generated source folder, ids taken from R.txt:
   - the R class of every library with resources (its package from the AAR's manifest, its names from
     the AAR's R.txt), which the libraries' own classes read;
   - every R-like class that project code reads and no source declares: `common.R`, `core.R`, ... and the
     renamed ones (`o.DesignR`, `app.CommonR`, ...), each with the names that the code reads of it;
4. writes com/android/tools/test_config.properties, by which Robolectric finds the package.
Usage: aapt-build.py BASEDIR AAR_DIR OUT_DIR GEN_DIR TEST_RES_DIR [DECLARED_ROOT...]
"""
import json
import os
import re
import subprocess
import sys
import time
import zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import resmerge  # noqa: E402
import srcscan  # noqa: E402

FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
AAPT = os.environ.get('AAPT', 'aapt')
# libraries whose resources win when two define the same name (the rest follow in name order)
FIRST = ['material-1', 'media3-ui', 'appcompat-1', 'appcompat-resources', 'core-1.']
HERE = os.path.dirname(os.path.abspath(__file__))


def _load(name):
    """A script of this folder whose file name is no module name (arsc-retype.py)."""
    import importlib.util
    spec = importlib.util.spec_from_file_location(name.replace('-', '_'), os.path.join(HERE, name + '.py'))
    mod = importlib.util.module_from_spec(spec)
    spec.loader.exec_module(mod)
    return mod


def log(msg):
    print('[aapt-build] ' + msg, flush=True)


def extract_aars(aar_dir, dest):
    """{name: (package, res dir or None, R.txt path or None)} for the AARs that have resources or R.txt."""
    out = {}
    os.makedirs(dest, exist_ok=True)
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        src = os.path.join(aar_dir, f)
        d = os.path.join(dest, name)
        stamp = os.path.join(d, '.stamp')
        mtime = str(os.path.getmtime(src))
        if not (os.path.exists(stamp) and open(stamp).read() == mtime):
            if os.path.isdir(d):
                import shutil
                shutil.rmtree(d)
            os.makedirs(d)
            with zipfile.ZipFile(src) as z:
                for e in z.namelist():
                    if e.endswith('/'):
                        continue
                    if e.startswith('res/') or e in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(e, d)
            with open(stamp, 'w') as fh:
                fh.write(mtime)
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = None
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
            pkg = m.group(1) if m else None
        res = os.path.join(d, 'res')
        rtxt = os.path.join(d, 'R.txt')
        has_res = os.path.isdir(res) and any(os.scandir(res))
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        if pkg and (has_res or has_r):
            out[name] = (pkg, res if has_res else None, rtxt if has_r else None)
    return out


def aar_order(names):
    def key(n):
        for i, p in enumerate(FIRST):
            if n.startswith(p):
                return (i, n)
        return (len(FIRST), n)
    return sorted(names, key=key)


# ---------------------------------------------------------------- R.txt
class Table:
    """The packaged resources' ids, read off aapt's R.txt."""

    def __init__(self, path):
        self.ints = {}        # (type, name) -> id
        self.arrays = {}      # styleable -> [attr ids]
        self.index = {}       # styleable -> {attr name: index}
        for line in open(path, encoding='utf-8'):
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, typ, name, val = parts
            if kind == 'int[]':
                vals = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', val)]
                self.arrays[name] = vals
            elif typ == 'styleable':
                self.index.setdefault(None, {})[name] = int(val)
            else:
                self.ints[(typ, name)] = int(val.strip(), 16)
        # split the index fields by styleable: X_attr -> (X, attr)
        flat = self.index.pop(None, {})
        names = sorted(self.arrays, key=len, reverse=True)
        self.index = {s: {} for s in self.arrays}
        for field, idx in flat.items():
            for s in names:
                if field.startswith(s + '_') and idx < len(self.arrays[s]):
                    self.index[s][field[len(s) + 1:]] = idx
                    break
        self.fields = {}      # styleable index field name -> (styleable, attr)
        for s, m in self.index.items():
            for a in m:
                self.fields[s + '_' + a] = (s, a)

    def guess_type(self, name):
        """The type of a name read through a group whose name tells none (`StringKeys`)."""
        if not hasattr(self, '_bynames'):
            self._bynames = {}
            for (t, n) in self.ints:
                self._bynames.setdefault(n, []).append(t)
        ts = self._bynames.get(name, [])
        for t in ('string', 'id', 'plurals', 'drawable', 'color', 'dimen'):
            if t in ts:
                return t
        return ts[0] if ts else None

    def put_back(self, stripped, android_ids):
        """Puts the platform attrs that aapt could not link back into their styleables (API 35 ids)."""
        for s, attrs in stripped.items():
            if s not in self.arrays:
                continue
            by_id = {}
            for a, i in self.index[s].items():
                by_id[self.arrays[s][i]] = a
            for a in attrs:
                if a in android_ids:
                    by_id[android_ids[a]] = 'android_' + a
            ids = sorted(by_id)
            self.arrays[s] = ids
            self.index[s] = {by_id[v]: i for i, v in enumerate(ids)}
            for a, i in self.index[s].items():
                self.fields[s + '_' + a] = (s, a)


def read_rtxt_names(path):
    """[(kind, type, name)] of a library's R.txt."""
    out = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) >= 3:
            out.append((parts[0], parts[1], parts[2]))
    return out


# ---------------------------------------------------------------- R classes
def java_class(pkg, cls, groups, table, missing, origin):
    """groups: {nested class name: (type, [names])}."""
    lines = ['package %s;' % pkg, '',
             '/** Resource ids of the packaged resources: generated by scripts/res/aapt-build.py (%s). */' % origin,
             '@SuppressWarnings("all")',
             'public final class %s {' % cls, '    private %s() {}' % cls]
    big = False
    for g, (typ, names) in sorted(groups.items()):
        lines.append('')
        lines.append('    public static final class %s {' % g)
        lines.append('        private %s() {}' % g)
        for n in sorted(set(names)):
            if typ == 'styleable':
                if n in table.arrays:
                    vals = table.arrays[n]
                    if len(vals) > 40:
                        big = True
                        lines.append('        public static final int[] %s = %s.ids("%s");' % (
                            n, cls, ','.join('%x' % v for v in vals)))
                    else:
                        lines.append('        public static final int[] %s = { %s };' % (
                            n, ', '.join('0x%08x' % v for v in vals)))
                elif n in table.fields:
                    s, a = table.fields[n]
                    lines.append('        public static final int %s = %d;' % (n, table.index[s][a]))
                else:
                    missing.append('%s.%s.%s.%s' % (pkg, cls, g, n))
                    lines.append('        public static final int %s = 0;' % n)
            else:
                t = typ or table.guess_type(n)
                v = table.ints.get((t, n))
                if v is None:
                    missing.append('%s.%s.%s.%s' % (pkg, cls, g, n))
                    v = 0
                lines.append('        public static final int %s = 0x%08x;' % (n, v))
        lines.append('    }')
    if big:
        lines += ['', '    /** The ids of a large styleable, from their hex list (keeps <clinit> small). */',
                  '    static int[] ids(String hex) {',
                  '        String[] parts = hex.split(",");',
                  '        int[] out = new int[parts.length];',
                  '        for (int i = 0; i < parts.length; i++) out[i] = (int) Long.parseLong(parts[i], 16);',
                  '        return out;',
                  '    }']
    lines.append('}')
    return '\n'.join(lines) + '\n'


def library_groups(rnames, table):
    groups = {}
    for kind, typ, name in rnames:
        groups.setdefault(typ, (typ, []))[1].append(name)
    return groups


def main():
    basedir, aar_dir, out, gen, test_res = [os.path.abspath(a) for a in sys.argv[1:6]]
    declared_roots = [os.path.abspath(a) for a in sys.argv[6:]]
    t0 = time.time()
    os.makedirs(out, exist_ok=True)
    logf = open(os.path.join(out, 'aapt-build.log'), 'w')

    def note(m):
        logf.write(m + '\n')

    aars = extract_aars(aar_dir, os.path.join(out, 'aar')) if os.path.isdir(aar_dir) else {}
    dump = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    fw = resmerge.Framework(dump)
    merger = resmerge.Merger(fw, note)
    app_res = os.path.join(basedir, 'src/main/res')
    layers = [app_res] + [aars[n][1] for n in aar_order(aars) if aars[n][1]]
    merger.collect_macros(layers)
    merger.add_layer(app_res, app_layer=True)
    for layer in layers[1:]:
        merger.add_layer(layer)
    res_out = os.path.join(out, 'res')
    inline = merger.write(res_out)
    for d in merger.dropped:
        note('left out: ' + d)
    with open(os.path.join(out, 'stripped-attrs.json'), 'w') as fh:
        json.dump(merger.stripped, fh, indent=1, sort_keys=True)
    log('merged %d values, %d files (%d inline), %d libraries, into %s (%.1fs)' % (
        len(merger.order), len(merger.files), inline, len(aars), res_out, time.time() - t0))

    assets = os.path.join(out, 'assets')
    os.makedirs(assets, exist_ok=True)
    src_assets = os.path.join(basedir, 'src/main/assets')
    apk = os.path.join(out, 'resources.ap_')
    os.makedirs(os.path.join(out, 'rjava'), exist_ok=True)
    manifest = os.path.join(basedir, 'src/main/AndroidManifest.xml')
    cmd = [AAPT, 'package', '-f', '--no-crunch', '--auto-add-overlay', '-M', manifest, '-S', res_out,
           '-I', FRAMEWORK, '-F', apk, '-m', '-J', os.path.join(out, 'rjava'), '--output-text-symbols', out]
    if os.path.isdir(src_assets):
        cmd += ['-A', src_assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    errs = [l for l in (r.stdout + r.stderr).splitlines() if l.strip()]
    for l in errs:
        note('aapt: ' + l)
    if r.returncode != 0:
        sys.stderr.write('\n'.join(errs[:200]) + '\n')
        log('aapt failed (see %s)' % os.path.join(out, 'aapt-build.log'))
        sys.exit(1)
    log('packaged %s (%.1fs)' % (apk, time.time() - t0))
    # the types that aapt1 numbers after attr's followers go back to their pinned ids (arsc-retype.py)
    public = os.path.join(app_res, 'values', 'public.xml')
    if os.path.exists(public):
        retype = _load('arsc-retype')
        pins = retype.read_pins(public)
        idmap = retype.rewrite_apk(apk, pins)
        with open(os.path.join(out, 'retype-map.tsv'), 'w') as fh:
            fh.write('# old id\tnew id (types moved to their pinned ids by arsc-retype.py)\n')
            for o, n in sorted(idmap.items()):
                fh.write('0x%08x\t0x%08x\n' % (o, n))
        for root, _, fs in os.walk(os.path.join(out, 'rjava')):
            for f in fs:
                if f.endswith('.java'):
                    retype.remap_text(os.path.join(root, f), idmap)
        retype.remap_text(os.path.join(out, 'R.txt'), idmap)
        ok, wrong, absent = retype.check_pins(apk, pins, AAPT)
        for w in wrong:
            note('public.xml: elsewhere: ' + w)
        log('%d ids moved to their pinned types; public.xml: %d ids where pinned, %d elsewhere, %d not packaged'
            ' (%.1fs)' % (len(idmap), ok, len(wrong), len(absent), time.time() - t0))

    # ---- R classes
    table = Table(os.path.join(out, 'R.txt'))
    android_ids = {}
    for line in open(os.path.join(HERE, 'android-attrs-30-35.txt')):
        p = line.split()
        if len(p) == 2:
            android_ids[p[0]] = int(p[1])
    table.put_back(merger.stripped, android_ids)

    src_roots = [os.path.join(basedir, 'src/main/java'), os.path.join(basedir, 'stubs')]
    files = srcscan.read_sources(src_roots)
    decl_files = srcscan.read_sources(declared_roots) if declared_roots else files
    decl = srcscan.declared(decl_files)
    rlike = {sf.pkg + '.' + t for sf in decl_files if srcscan.is_rlike(sf) for t in sf.top}
    refs = srcscan.references(files, decl, rlike, set())
    mixed = srcscan.mixed_qualifiers(files, decl)

    lib_pkgs = {}
    for n in aar_order(aars):
        pkg, res, rtxt = aars[n]
        if rtxt:
            lib_pkgs.setdefault(pkg, rtxt)
    classes = {}      # fqn -> (groups, origin)
    for pkg, rtxt in lib_pkgs.items():
        fqn = pkg + '.R'
        if fqn in decl:
            note('R class %s is declared in the sources: not generated' % fqn)
            continue
        classes[fqn] = (library_groups(read_rtxt_names(rtxt), table), 'library R.txt')
    skipped = []
    for fqn, uses in refs.items():
        if fqn in decl or fqn in rlike:
            continue
        if fqn.rsplit('.', 1)[-1] != 'R' and fqn in mixed:
            skipped.append(fqn)
            continue
        groups, origin = classes.get(fqn, ({}, 'names the project code reads'))
        for (g, name) in uses:
            typ = srcscan.group_type(g)
            groups.setdefault(g, (typ, []))[1].append(name)
        classes[fqn] = (groups, origin)
    # names that the code reads through a source R class which that class (as built) lacks
    have = {}
    for sf in decl_files:
        if srcscan.is_rlike(sf):
            for t in sf.top:
                fq = (sf.pkg + '.' + t) if sf.pkg else t
                have.setdefault(fq, set()).update((g, n) for g, n, _ in srcscan.rlike_fields(sf))
                have[fq].update(re.findall(r'\b(?:int\s*\[\]|IntArray)\s*(\w+)', sf.code))
    lacking = []
    for fqn, uses in refs.items():
        if fqn in have:
            for (g, name) in uses:
                if (g, name) not in have[fqn] and name not in have[fqn] and \
                        not (srcscan.group_type(g) == 'styleable'):
                    lacking.append('%s.%s.%s\t%s' % (fqn, g, name, ' '.join(sorted(
                        os.path.relpath(p, basedir) for p in uses[(g, name)])[:3])))
    with open(os.path.join(out, 'lacking-in-project-r.txt'), 'w') as fh:
        fh.write('# fields that the code reads of a source R class which its built copy lacks\n')
        fh.write('\n'.join(sorted(lacking)) + '\n')
    log('%d fields that source R classes lack: %s' % (len(lacking), os.path.join(out, 'lacking-in-project-r.txt')))
    missing = []
    import shutil
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    for fqn, (groups, origin) in sorted(classes.items()):
        pkg, cls = fqn.rsplit('.', 1) if '.' in fqn else ('', fqn)
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, cls + '.java'), 'w', encoding='utf-8') as fh:
            fh.write(java_class(pkg, cls, groups, table, missing, origin))
    with open(os.path.join(out, 'r-classes.txt'), 'w') as fh:
        for fqn, (groups, origin) in sorted(classes.items()):
            fh.write('%s\t%s\t%d\n' % (fqn, origin, sum(len(set(v[1])) for v in groups.values())))
    with open(os.path.join(out, 'missing-resources.txt'), 'w') as fh:
        fh.write('\n'.join(sorted(set(missing))) + '\n')
    with open(os.path.join(out, 'not-generated.txt'), 'w') as fh:
        fh.write('# qualifiers used like R classes and also otherwise (not generated)\n')
        fh.write('\n'.join(sorted(skipped)) + '\n')
    log('wrote %d R classes into %s (%d names not packaged: %s; %.1fs)' % (
        len(classes), gen, len(set(missing)), os.path.join(out, 'missing-resources.txt'), time.time() - t0))

    # ---- Robolectric
    tc = os.path.join(test_res, 'com/android/tools')
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\n' % manifest)
        fh.write('android_merged_assets=%s\n' % (src_assets if os.path.isdir(src_assets) else assets))
        fh.write('android_resource_apk=%s\n' % apk)
    logf.close()


if __name__ == '__main__':
    main()
