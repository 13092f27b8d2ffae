"""Merges src/main/res and the libraries' res folders into one folder that Debian's aapt (aapt1, against
the API 29 framework-res.apk) can package.

The libraries' resources are written for aapt2 and newer platforms; the merge makes them fit:
- one definition per resource: the app's first, then the libraries in the given order (a resource that
  two libraries define is taken from the first; attrs are defined once, at top level, and every
  declare-styleable refers to them; declare-styleables of one name are joined);
- `<id name=..>` becomes `<item type="id" ..>`; `<macro>`s are substituted where they are used and dropped;
  `<public>` (libraries'), `<overlayable>`, `<staging-public-group>` ... are dropped;
- what refers to a platform resource that API 29 does not have (android:lStar, @android:color/system_*,
  android:windowSplashScreen*, ...) is left out: a style item, an XML attribute, a value; a platform attr
  left out of a declare-styleable is recorded (the R classes put it back, with its API 35 id);
- `<aapt:attr>` inline resources are moved into files of their own;
- translations (language/region/mcc qualifiers) are left out.
"""
import os
import re
import shutil
import xml.etree.ElementTree as ET

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for _p, _u in [('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
               ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT_NS),
               ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(_p, _u)

NON_LANG = {'ldrtl', 'ldltr', 'land', 'port', 'night', 'notnight', 'small', 'normal', 'large', 'xlarge',
            'long', 'notlong', 'round', 'notround', 'car', 'desk', 'television', 'appliance', 'watch',
            'vrheadset', 'keysexposed', 'keyshidden', 'keyssoft', 'nokeys', 'qwerty', 'navexposed',
            'navhidden', 'nonav', 'dpad', 'trackball', 'wheel', 'finger', 'notouch', 'stylus', 'ldpi',
            'mdpi', 'tvdpi', 'hdpi', 'xhdpi', 'xxhdpi', 'xxxhdpi', 'nodpi', 'anydpi', 'widecg', 'nowidecg',
            'highdr', 'lowdr'}
DROP_VALUES = {'public', 'java-symbol', 'eat-comment', 'skip', 'overlayable', 'staging-public-group',
               'staging-public-group-final', 'add-resource', 'public-group', 'feature-flag'}
_REF = re.compile(r'([@?])\*?android:(?:(\w+)/)?([\w.]+)')
_MACRO = re.compile(r'@macro/(\w+)')
_OWNREF = re.compile(r'(?<![\w:])([@?])(?!android:|\*android:|\+)(?:(\w+)/)?([A-Za-z_][\w.]*)')


def keep_qualifiers(dirname):
    parts = dirname.split('-')[1:]
    for p in parts:
        if p.startswith('b+') or p.startswith('mcc') or p.startswith('mnc'):
            return False
        if re.fullmatch(r'r[A-Z]{2}', p):
            return False
        if re.fullmatch(r'[a-z]{2,3}', p) and p not in NON_LANG:
            return False
    return True


class Framework:
    """The public resources of the API 29 framework-res.apk that aapt links against."""

    def __init__(self, dump_text):
        self.public = set()
        for m in re.finditer(r'spec resource 0x01[0-9a-f]{6} android:(\w+)/([^:]+): flags=0x([0-9a-f]+)',
                             dump_text):
            if int(m.group(3), 16) & 0x40000000:
                self.public.add((m.group(1), m.group(2)))

    def has(self, typ, name):
        return (typ, name) in self.public

    def refs_ok(self, text):
        if not text or 'android:' not in text:
            return True
        for m in _REF.finditer(text):
            typ = m.group(2) or ('attr' if m.group(1) == '?' else None)
            if typ is None:
                continue
            if not self.has(typ, m.group(3)):
                return False
        return True


def _qname(tag):
    return tag.split('}', 1)[1] if tag.startswith('{') else tag


class Merger:
    def __init__(self, framework, log):
        self.fw = framework
        self.log = log
        self.values = {}        # (qualdir, type, name) -> element
        self.order = []         # keys in order
        self.attrs = {}         # name -> element (top-level definition)
        self.styleables = {}    # name -> [attr names]
        self.stripped = {}      # styleable -> [android attr names left out]
        self.macros = {}
        self.files = {}         # (dirname, resname) -> (src path, filename)
        self.publics = []       # the app's <public> elements
        self.dropped = []

    # ---- values ----
    def _macro_sub(self, text):
        for _ in range(5):
            if '@macro/' not in text:
                break
            text = _MACRO.sub(lambda m: self.macros.get(m.group(1), m.group(0)), text)
        return text

    def collect_macros(self, layers):
        for layer in layers:
            for d in sorted(os.listdir(layer)) if os.path.isdir(layer) else []:
                if not d.startswith('values'):
                    continue
                for f in sorted(os.listdir(os.path.join(layer, d))):
                    p = os.path.join(layer, d, f)
                    if not f.endswith('.xml'):
                        continue
                    with open(p, encoding='utf-8') as fh:
                        t = fh.read()
                    if '<macro' not in t:
                        continue
                    for el in ET.fromstring(t):
                        if el.tag == 'macro' and el.get('name') not in self.macros:
                            self.macros[el.get('name')] = (el.text or '').strip()

    def _new_colors(self, text):
        if '@android:color/' not in text:
            return text
        return re.sub(r'@android:color/(\w+)', lambda m: m.group(0) if self.fw.has('color', m.group(1))
                      else '#ff888888', text)

    def add_values(self, path, qualdir, app_layer):
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        text = self._new_colors(self._macro_sub(text))
        try:
            root = ET.fromstring(text)
        except ET.ParseError as e:
            self.log('values file not parsed, left out: %s (%s)' % (path, e))
            return
        for el in list(root):
            if not isinstance(el.tag, str):
                continue
            tag = el.tag
            if tag == 'public' and app_layer:
                self.publics.append(el)
                continue
            if tag in DROP_VALUES or tag == 'macro':
                continue
            name = el.get('name')
            if name is None:
                continue
            if tag == 'id':
                el.tag = tag = 'item'
                el.set('type', 'id')
            if tag == 'dimen' and (el.text or '').strip().endswith('%'):
                el.tag = tag = 'item'          # aapt1 takes a fraction only in the item form
                el.set('type', 'dimen')
            if tag == 'dimen' and re.fullmatch(r'-?[0-9.]+', (el.text or '').strip()):
                el.tag = tag = 'item'          # a bare number: aapt1 takes it as a float item
                el.set('type', 'dimen')
                el.set('format', 'float')
            if tag == 'attr':
                self._add_attr(el, path)
                continue
            if tag == 'declare-styleable':
                self._add_styleable(el, path)
                continue
            typ = el.get('type') if tag == 'item' else {
                'string-array': 'array', 'integer-array': 'array', 'array': 'array'}.get(tag, tag)
            if typ == 'id':
                el.text = None if not (el.text or '').strip() else el.text
            key = (qualdir, typ, name)
            if key in self.values:
                continue
            if tag == 'style':
                if not self._fix_style(el, path):
                    continue
            elif not self._refs_ok_deep(el):
                self.dropped.append('%s %s/%s (a platform resource newer than API 29)' % (qualdir, typ, name))
                continue
            self.values[key] = el
            self.order.append(key)

    def _refs_ok_deep(self, el):
        for e in el.iter():
            if not self.fw.refs_ok(e.text):
                return False
            for v in e.attrib.values():
                if not self.fw.refs_ok(v):
                    return False
        return True

    def _fix_style(self, el, path):
        parent = el.get('parent')
        if parent and not self.fw.refs_ok(parent if parent.startswith(('@', '?')) else
                                          ('@' + parent if parent.startswith('android:') else parent)):
            self.dropped.append('style %s: parent %s (newer than API 29)' % (el.get('name'), parent))
            el.set('parent', '')
        for item in list(el):
            if not isinstance(item.tag, str) or item.tag != 'item':
                el.remove(item)
                continue
            n = item.get('name') or ''
            if n.startswith('android:') and not self.fw.has('attr', n[8:]):
                el.remove(item)
                continue
            if n.startswith('*android:'):
                el.remove(item)
                continue
            if not self._refs_ok_deep(item):
                el.remove(item)
        return True

    def _add_attr(self, el, path):
        name = el.get('name')
        if name.startswith('android:'):
            return
        if name in self.attrs:
            return
        has_def = el.get('format') is not None or len([c for c in el if isinstance(c.tag, str)]) > 0
        if has_def:
            self.attrs[name] = el
        else:
            self.attrs.setdefault('?' + name, el)

    def _add_styleable(self, el, path):
        name = el.get('name')
        lst = self.styleables.setdefault(name, [])
        for a in el:
            if not isinstance(a.tag, str) or a.tag != 'attr':
                continue
            an = a.get('name')
            if an.startswith('android:'):
                if not self.fw.has('attr', an[8:]):
                    s = self.stripped.setdefault(name, [])
                    if an[8:] not in s:
                        s.append(an[8:])
                    continue
            else:
                self._add_attr(a, path)
            if an not in lst:
                lst.append(an)

    # ---- files ----
    def add_file(self, path, dirname, fname):
        resname = fname.split('.')[0]
        key = (dirname, resname)
        if key in self.files:
            return
        self.files[key] = (path, fname)

    def add_layer(self, layer, app_layer=False):
        if not os.path.isdir(layer):
            return
        for d in sorted(os.listdir(layer)):
            full = os.path.join(layer, d)
            if not os.path.isdir(full) or not keep_qualifiers(d):
                continue
            for f in sorted(os.listdir(full)):
                p = os.path.join(full, f)
                if f.startswith('.'):
                    continue
                if d.startswith('values'):
                    if f.endswith('.xml'):
                        self.add_values(p, d, app_layer)
                else:
                    self.add_file(p, d, f)

    # ---- output ----
    def _defined(self, attr_defs):
        defined = {(k[1], k[2]) for k in self.order}
        defined.update(('attr', n) for n in attr_defs)
        defined.update(('styleable', n) for n in self.styleables)
        defined.update((d.split('-')[0], r) for d, r in self.files)
        return defined

    def own_refs_ok(self, text):
        """False if text refers to a resource of the package that nothing defines."""
        if not text or ('@' not in text and '?' not in text):
            return True
        t = text.strip()
        if not t.startswith(('@', '?')):
            return True
        m = _OWNREF.match(t)
        if not m:
            return True
        typ = m.group(2) or ('attr' if m.group(1) == '?' else None)
        if typ is None or typ == 'null' or m.group(3) in ('null', 'empty'):
            return True
        return (typ, m.group(3)) in self.defined

    def _has_undefined(self, text):
        for m in re.finditer(r'"([@?][^"]*)"', text):
            if not self.own_refs_ok(m.group(1)):
                return True
        return False

    def _anchor_types(self, attr_defs):
        """aapt1 wants attr to be the package's first type: pins of types numbered below attr are left
        out, and every type without a pinned id gets one entry pinned, so that aapt puts no type in the
        free numbers below attr. After packaging, arsc-retype.py moves those types to their pinned ids."""
        types = {k[1] for k in self.order} | {d.split('-')[0] for d, _ in self.files}
        if attr_defs:
            types.add('attr')
        tid = {}
        for p in self.publics:
            tid.setdefault(p.get('type'), (int(p.get('id'), 16) >> 16) & 0xff)
        attr_t = tid.get('attr', 1)
        keep = []
        for p in self.publics:
            if tid[p.get('type')] < attr_t:
                self.log('public.xml: %s/%s %s is not pinned (aapt1 wants attr as the first type)'
                         % (p.get('type'), p.get('name'), p.get('id')))
                continue
            keep.append(p)
        used = {v for t, v in tid.items() if v >= attr_t}
        nxt = max(used | {attr_t}) + 1
        for t in sorted(types):
            if t in tid and tid[t] >= attr_t:
                continue
            names = sorted({k[2] for k in self.order if k[1] == t} |
                           {r for d, r in self.files if d.split('-')[0] == t} |
                           (set(attr_defs) if t == 'attr' else set()))
            if not names:
                continue
            while nxt in used:
                nxt += 1
            used.add(nxt)
            keep.append(ET.Element('public', {'type': t, 'name': names[0], 'id': '0x7f%02x0000' % nxt}))
            self.log('public.xml: type %s numbered 0x%02x (pinned by %s)' % (t, nxt, names[0]))
        return keep

    def write(self, out):
        if os.path.isdir(out):
            shutil.rmtree(out)
        os.makedirs(out)
        # attrs: one top-level definition each; attrs only ever referenced get a loose format
        attr_defs = {}
        for k, el in self.attrs.items():
            if k.startswith('?'):
                continue
            attr_defs[k] = el
        for k, el in self.attrs.items():
            if k.startswith('?') and k[1:] not in attr_defs:
                e = ET.Element('attr', {'name': k[1:], 'format': 'reference|string|color|dimension|boolean|integer|float'})
                attr_defs[k[1:]] = e
        for lst in self.styleables.values():
            for an in lst:
                if not an.startswith('android:') and an not in attr_defs:
                    attr_defs[an] = ET.Element('attr', {'name': an, 'format': 'reference|string|color|dimension|boolean|integer|float'})
        # ids that layouts and menus make (`@+id/x`, `@id/x`) are declared in values too
        file_ids = set()
        for (d, resname), (src, fname) in self.files.items():
            if fname.endswith('.xml'):
                with open(src, encoding='utf-8', errors='replace') as fh:
                    file_ids.update(re.findall(r'"@\+?id/(\w+)"', fh.read()))
        have = {k[2] for k in self.order if k[1] == 'id'}
        for n in sorted(file_ids - have):
            key = ('values', 'id', n)
            self.values[key] = ET.Element('item', {'type': 'id', 'name': n})
            self.order.append(key)
        self.defined = self._defined(attr_defs)
        byqual = {}
        for key in self.order:
            el = self.values[key]
            if el.tag == 'style':
                par = el.get('parent')
                if par and not par.startswith('android:') and not par.startswith('@android:') and \
                        ('style', par.replace('@style/', '')) not in self.defined:
                    self.dropped.append('style %s: parent %s is not defined' % (key[2], par))
                    el.set('parent', '')
                for item in list(el):
                    n = item.get('name') or ''
                    if (not n.startswith('android:') and ('attr', n.split(':')[-1]) not in self.defined) \
                            or not self.own_refs_ok(item.text):
                        self.dropped.append('style %s: item %s (%s) refers to what is not defined' % (
                            key[2], n, (item.text or '').strip()))
                        el.remove(item)
            elif not all(self.own_refs_ok(e.text) for e in el.iter()):
                self.dropped.append('%s/%s: refers to what is not defined' % (key[1], key[2]))
                continue
            byqual.setdefault(key[0], []).append(el)
        byqual.setdefault('values', [])
        for qual, els in byqual.items():
            root = ET.Element('resources')
            if qual == 'values':
                for name in sorted(attr_defs):
                    a = attr_defs[name]
                    e = ET.SubElement(root, 'attr', dict(a.attrib))
                    e.attrib.pop('{http://schemas.android.com/tools}ignore', None)
                    for c in a:
                        if isinstance(c.tag, str):
                            root_c = ET.SubElement(e, c.tag, dict(c.attrib))
                for name in sorted(self.styleables):
                    ds = ET.SubElement(root, 'declare-styleable', {'name': name})
                    for an in self.styleables[name]:
                        ET.SubElement(ds, 'attr', {'name': an})
                for p in self._anchor_types(attr_defs):
                    if (p.get('type'), p.get('name')) in self.defined:
                        root.append(p)
                    else:
                        self.log('public.xml: %s/%s is not defined, its id is not pinned'
                                 % (p.get('type'), p.get('name')))
            for el in els:
                root.append(el)
            os.makedirs(os.path.join(out, qual), exist_ok=True)
            ET.ElementTree(root).write(os.path.join(out, qual, 'merged.xml'), encoding='utf-8',
                                       xml_declaration=True)
        inline = 0
        for (d, resname), (src, fname) in sorted(self.files.items()):
            os.makedirs(os.path.join(out, d), exist_ok=True)
            dst = os.path.join(out, d, fname)
            if fname.endswith('.xml'):
                inline += self._copy_xml(src, dst, d, resname, out)
            else:
                shutil.copyfile(src, dst)
        return inline

    def _copy_xml(self, src, dst, d, resname, out):
        with open(src, encoding='utf-8') as fh:
            text = fh.read()
        text2 = self._new_colors(self._macro_sub(text))
        # aapt1 wants an id declared before it is used: a forward `@id/x` becomes `@+id/x`
        text2 = text2.replace('"@id/', '"@+id/')
        if 'android:' not in text2 and 'aapt:attr' not in text2 and not self._has_undefined(text2):
            with open(dst, 'w', encoding='utf-8') as fh:
                fh.write(text2)
            return 0
        try:
            tree = ET.ElementTree(ET.fromstring(text2))
        except ET.ParseError as e:
            self.log('XML file not parsed, copied as it is: %s (%s)' % (src, e))
            shutil.copyfile(src, dst)
            return 0
        changed = text2 != text
        n_inline = 0
        for e in tree.getroot().iter():
            for k in list(e.attrib):
                v = e.attrib[k]
                if k.startswith('{%s}' % ANDROID_NS) and not self.fw.has('attr', k.split('}')[1]):
                    del e.attrib[k]
                    changed = True
                elif not self.fw.refs_ok(v) or not self.own_refs_ok(v):
                    del e.attrib[k]
                    changed = True
        if d.startswith('color'):
            for parent in list(tree.getroot().iter()):
                for c in list(parent):
                    if c.tag == 'item' and '{%s}color' % ANDROID_NS not in c.attrib:
                        parent.remove(c)
                        changed = True
        # <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> a file of its own
        for parent in reversed(list(tree.getroot().iter())):
            for c in list(parent):
                if c.tag == '{%s}attr' % AAPT_NS:
                    kids = [k for k in c if isinstance(k.tag, str)]
                    an = c.get('name')
                    if not kids or not an:
                        parent.remove(c)
                        continue
                    inner = kids[0]
                    kind = _qname(inner.tag)
                    t = {'objectAnimator': 'animator', 'set': 'animator', 'animator': 'animator',
                         'propertyValuesHolder': 'animator'}.get(kind, 'drawable')
                    if an.endswith('interpolator'):
                        t = 'interpolator'
                    n_inline += 1
                    iname = '%s__inline%d' % (resname, n_inline)
                    os.makedirs(os.path.join(out, t), exist_ok=True)
                    sub = ET.ElementTree(inner)
                    sub.write(os.path.join(out, t, iname + '.xml'), encoding='utf-8', xml_declaration=True)
                    parent.remove(c)
                    ak = an.split(':', 1)
                    attr_key = '{%s}%s' % (ANDROID_NS, ak[1]) if ak[0] == 'android' else an
                    parent.set(attr_key, '@%s/%s' % (t, iname))
                    changed = True
        if changed:
            tree.write(dst, encoding='utf-8', xml_declaration=True)
        else:
            shutil.copyfile(src, dst)
        return n_inline
