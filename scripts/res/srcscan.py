"""Reads the project's sources for what the resource build needs (shared by gen-res.py and aapt-build.py).

- declared(): the fully qualified names of the top-level classes declared in the sources;
- pinned(): the resource ids that the source's R-like classes hold as numeric literals
  (their nested classes are named by resource type, often renamed: Strings, Ids, Colors ...);
- references(): every `Q.<group>.<name>` whose qualifier Q is an R-like class, resolved to the
  fully qualified name of Q by the file's package and imports.
"""
import os
import re

RES_TYPES = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font',
             'fraction', 'id', 'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'navigation',
             'plurals', 'raw', 'string', 'style', 'styleable', 'transition', 'xml']

# type byte of 0x7fTTEEEE in the original package (read off the source's R classes)
TYPE_BY_BYTE = {0x01: 'anim', 0x02: 'animator', 0x03: 'array', 0x04: 'attr', 0x05: 'bool',
                0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'fraction',
                0x0b: 'id', 0x0c: 'integer', 0x0d: 'interpolator', 0x0e: 'layout', 0x0f: 'menu',
                0x10: 'mipmap', 0x11: 'plurals', 0x12: 'raw', 0x13: 'string', 0x14: 'style',
                0x15: 'transition', 0x16: 'xml'}

_PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
_IMPORT = re.compile(r'^\s*import\s+(static\s+)?([\w.`]+?)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
_TOP_KT = re.compile(r'^(?:(?:public|private|internal|open|abstract|sealed|data|final|inline|value|'
                     r'annotation|enum|fun|expect|actual)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)
_TOP_JAVA = re.compile(r'^(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*'
                       r'(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
_LIT = r'(0[xX]7[fF][0-9a-fA-F]{6}|21[0-9]{8})'
_FIELD_JAVA = re.compile(r'\bint\s+(\w+)\s*=\s*' + _LIT + r'\s*;')
_FIELD_KT = re.compile(r'\b(?:var|val)\s+(\w+)\s*(?::\s*Int\s*)?=\s*' + _LIT + r'\b')
_NESTED = re.compile(r'\b(?:class|object)\s+(\w+)[^{;]*\{')
_STRIP = re.compile(r'"(?:\\.|[^"\\\n])*"|//[^\n]*|/\*.*?\*/', re.S)

# a reference: [qualifier chain.]Q.group.name
_REF = re.compile(r'(?<![\w.$])((?:[a-z_][\w]*\s*\.\s*)*)([A-Z]\w*)\s*\.\s*([A-Za-z]\w*)\s*\.\s*([A-Za-z_]\w*)')

# nested group names in R-like classes, as the code spells them, and the resource type they hold
def group_type(g):
    s = g.lower()
    if s in RES_TYPES:
        return s
    aliases = {'str': 'string', 'stringres': 'string', 'stringsimpl': 'string', 'formats': 'string',
               'views': 'id', 'view': 'id', 'icons': 'drawable', 'backgrounds': 'drawable',
               'sizes': 'dimen', 'animation': 'anim', 'animations': 'anim'}
    if s in aliases:
        return aliases[s]
    for suffix, t in [('strings', 'string'), ('stringids', 'string'), ('ids', 'id'), ('layouts', 'layout'),
                      ('drawables', 'drawable'), ('drawableids', 'drawable'), ('dimens', 'dimen'),
                      ('colors', 'color'), ('styles', 'style'), ('styleables', 'styleable'),
                      ('integers', 'integer'), ('attrs', 'attr'), ('arrays', 'array'), ('fonts', 'font'),
                      ('anims', 'anim'), ('menus', 'menu'), ('bools', 'bool'), ('plurals', 'plurals')]:
        if s == suffix or (s.endswith(suffix) and g[0].isupper()):
            return t
    return None


def strip_code(text):
    """Blanks out strings and comments (keeps newlines) so that regexes only see code."""
    return _STRIP.sub(lambda m: '\n' * m.group(0).count('\n') if not m.group(0).startswith('"') else '""', text)


class SourceFile:
    __slots__ = ('path', 'kt', 'pkg', 'imports', 'aliases', 'wildcards', 'code', 'top')

    def __init__(self, path, text):
        self.path = path
        self.kt = path.endswith('.kt')
        m = _PKG.search(text)
        self.pkg = m.group(1) if m else ''
        self.imports = {}      # simple name -> fqn
        self.aliases = {}      # alias -> fqn
        self.wildcards = []
        for m in _IMPORT.finditer(text):
            fqn = m.group(2).replace('`', '')
            if m.group(3):
                self.wildcards.append(fqn)
            elif m.group(4):
                self.aliases[m.group(4)] = fqn
            else:
                self.imports[fqn.rsplit('.', 1)[-1]] = fqn
        self.code = strip_code(text)
        rx = _TOP_KT if self.kt else _TOP_JAVA
        self.top = set(rx.findall(self.code))
        if not self.kt:
            base = os.path.basename(path).split('.')[0]
            self.top.add(base)


def read_sources(roots):
    files = []
    for root in roots:
        if not os.path.isdir(root):
            continue
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(d, f)
                    with open(p, encoding='utf-8', errors='replace') as fh:
                        files.append(SourceFile(p, fh.read()))
    return files


def declared(files):
    out = set()
    for sf in files:
        for t in sf.top:
            out.add((sf.pkg + '.' + t) if sf.pkg else t)
    return out


_ASSIGN = re.compile(r'(?<![\w.])(\w+)\.(\w+)\s*=\s*' + _LIT + r'\s*;')
_DECL = re.compile(r'\b(?:class|object)\s+(\w+)')


def rlike_fields(sf):
    """(group, name, value) for fields that nested classes (at any depth) set to 0x7f literals,
    in declarations or in static blocks (`color.black_10p = 2131099701;`)."""
    out = []
    depth = 0
    stack = []
    pending = None
    fieldrx = _FIELD_KT if sf.kt else _FIELD_JAVA
    for line in sf.code.split('\n'):
        opens = line.count('{')
        m = _DECL.search(line)
        if m:
            pending = m.group(1)
        if pending and opens > line.count('}'):
            stack.append((depth, pending))
            pending = None
        elif pending and opens:
            pending = None
        group = stack[-1][1] if stack and stack[-1][0] >= 1 else None
        if group is not None and group != 'Companion':
            for fm in fieldrx.finditer(line):
                out.append((group, fm.group(1), int(fm.group(2), 0)))
            for am in _ASSIGN.finditer(line):
                out.append((am.group(1), am.group(2), int(am.group(3), 0)))
        depth += opens - line.count('}')
        while stack and depth <= stack[-1][0]:
            stack.pop()
    return out


def is_rlike(sf):
    fs = rlike_fields(sf)
    return len(fs) >= 2 or any(group_type(g) for g, _, _ in fs)


def resolve(sf, chain, q, decl):
    """Fully qualified name of qualifier q (with an optional lower-case package chain before it)."""
    if chain:
        return chain + q
    if q in sf.aliases:
        return sf.aliases[q]
    if q in sf.imports:
        return sf.imports[q]
    own = (sf.pkg + '.' + q) if sf.pkg else q
    if own in decl:
        return own
    for w in sf.wildcards:
        if w + '.' + q in decl:
            return w + '.' + q
    return own


def references(files, decl, rlike, known_non_r):
    """{fqn: {(group, name): set(paths)}} for qualifiers that are R-like or undeclared R-like uses."""
    out = {}
    for sf in files:
        for m in _REF.finditer(sf.code):
            chain, q, group, name = m.groups()
            chain = re.sub(r'\s+', '', chain)
            if ref_kind(group, name) is None:
                continue
            fqn = resolve(sf, chain, q, decl)
            if fqn in known_non_r:
                continue
            if fqn not in rlike and fqn in decl:
                continue          # a declared class that is not R-like (Adapters.string ...)
            if fqn.startswith('android.'):
                continue
            out.setdefault(fqn, {}).setdefault((group, name), set()).add(sf.path)
    return out


def ref_kind(group, name):
    """The resource type that `Q.group.name` reads, '?' for a resource-like use of a group whose name
    tells no type (`CommonR.StringKeys.a11y_play`), None if it is no resource read at all."""
    if not group:
        return None
    t = group_type(group)
    if t:
        if group != t and t not in ('attr', 'styleable', 'style') and name and '_' not in name \
                and not name.islower():
            return None       # `dimens.verticalPadding`: a property, not a resource
        return t
    if name and re.fullmatch(r'[a-z][a-z0-9_]*', name) and '_' in name and group[0].isupper():
        return '?'
    return None


_QUSE = re.compile(r'(?<![\w.$])([A-Z]\w*)\b(?:\s*\.\s*(\w+))?(?:\s*\.\s*(\w+))?')


def mixed_qualifiers(files, decl):
    """FQNs of qualifiers that some file uses otherwise than as `Q.<group>.<resource name>`
    (a theme object with `dimens`, a class with a nested `string` adapter ...): not R classes."""
    cands = set()
    for sf in files:
        for m in _REF.finditer(sf.code):
            if ref_kind(m.group(3), m.group(4)) is not None:
                cands.add(m.group(2))
    out = set()
    for sf in files:
        for line in sf.code.split('\n'):
            if line.lstrip().startswith(('import ', 'package ')):
                continue
            for m in _QUSE.finditer(line):
                q = m.group(1)
                if q not in cands:
                    continue
                if ref_kind(m.group(2) or '', m.group(3) or '') is None:
                    out.add(resolve(sf, '', q, decl))
    return out
