#!/usr/bin/env python3
"""Puts the types that aapt1 numbers after the others back at the ids that public.xml pins (run by
aapt-build.py right after `aapt package`, before the R classes are written).

aapt1 wants attr as the package's first type, so resmerge.py leaves out the pins of the types numbered
below attr (anim 0x7f01, array 0x7f03; animator, unpinned, stood between them at 0x7f02) and aapt puts
them after its other types (0x7f17...). The code holds their ids as literals. This step
rewrites the packaged resources so that those types stand at their pinned type ids, their entries at
their pinned entry ids (the unpinned ones after the highest pin, in aapt's order):
- resources.arsc: the types' typeSpec/type chunks get the new type id and entry order; the type string
  pool names them at their new ids ("<empty>", as aapt writes it, where they stood);
- every reference to a moved entry: table values (Res_value of types reference, attribute, dynamic
  reference, dynamic attribute), bags' parents, map entries' names and values; every compiled XML file
  in the package (its resource map and its attributes' typed values);
- R.txt and the R.java files given (hex literals of the moved ids).
The package is written back with its entries in the same order and compression (resources.arsc STORED).
Usage: arsc-retype.py APK PUBLIC_XML [--rtxt R.txt]... [--java DIR]... [--map OUT.tsv]
       arsc-retype.py --check APK PUBLIC_XML   (every pin of public.xml where it is pinned? off `aapt dump resources`)
Plain Python: no tools beyond the standard library.
"""
import argparse
import os
import re
import struct
import sys
import xml.etree.ElementTree as ET
import zipfile

RES_STRING_POOL = 0x0001
RES_TABLE = 0x0002
RES_XML = 0x0003
RES_XML_START_ELEMENT = 0x0102
RES_XML_CDATA = 0x0104
RES_XML_RESOURCE_MAP = 0x0180
RES_TABLE_PACKAGE = 0x0200
RES_TABLE_TYPE = 0x0201
RES_TABLE_TYPE_SPEC = 0x0202
UTF8_FLAG = 0x100
NO_ENTRY = 0xFFFFFFFF
FLAG_COMPLEX = 0x0001
# Res_value data types that hold a resource id: reference, attribute, dynamic reference, dynamic attribute
REF_TYPES = (0x01, 0x02, 0x07, 0x08)
EMPTY = '<empty>'
# aapt2's type order (ResourceType), by which the original package numbered its types
AAPT2_ORDER = ['anim', 'animator', 'array', 'attr', '^attr-private', 'bool', 'color', 'configVarying',
               'dimen', 'drawable', 'font', 'fraction', 'id', 'integer', 'interpolator', 'layout', 'macro',
               'menu', 'mipmap', 'navigation', 'plurals', 'raw', 'string', 'style', 'styleable',
               'transition', 'xml']


def log(msg):
    print('[arsc-retype] ' + msg, flush=True)


# ---------------------------------------------------------------- string pools
def read_pool(d, off):
    """(strings, flags, style data or None) of the ResStringPool chunk at off."""
    _, hs, size, count, style_count, flags, s_start, st_start = struct.unpack_from('<HHIIIIII', d, off)
    offs = struct.unpack_from('<%dI' % count, d, off + hs)
    out = []
    for o in offs:
        q = off + s_start + o
        if flags & UTF8_FLAG:
            n = d[q]
            q += 1
            if n & 0x80:
                q += 1
            n = d[q]
            q += 1
            if n & 0x80:
                n = ((n & 0x7f) << 8) | d[q]
                q += 1
            out.append(bytes(d[q:q + n]).decode('utf-8'))
        else:
            n, = struct.unpack_from('<H', d, q)
            q += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', d, q)[0]
                q += 2
            out.append(bytes(d[q:q + 2 * n]).decode('utf-16le'))
    return out, flags, (style_count, st_start)


def write_pool(strings, flags):
    """A ResStringPool chunk (no styles) holding strings."""
    data = bytearray()
    offs = []
    for s in strings:
        offs.append(len(data))
        if flags & UTF8_FLAG:
            b = s.encode('utf-8')
            for n in (len(s), len(b)):
                if n > 0x7f:
                    data += bytes([0x80 | (n >> 8), n & 0xff])
                else:
                    data.append(n)
            data += b + b'\0'
        else:
            b = s.encode('utf-16le')
            n = len(b) // 2
            if n > 0x7fff:
                data += struct.pack('<HH', 0x8000 | (n >> 16), n & 0xffff)
            else:
                data += struct.pack('<H', n)
            data += b + b'\0\0'
    while len(data) % 4:
        data.append(0)
    hs = 28
    s_start = hs + 4 * len(strings)
    size = s_start + len(data)
    return struct.pack('<HHIIIIII', RES_STRING_POOL, hs, size, len(strings), 0, flags, s_start, 0) + \
        struct.pack('<%dI' % len(strings), *offs) + bytes(data)


# ---------------------------------------------------------------- the table
class Package:
    def __init__(self, d, off):
        self.d = d
        _, self.hs, self.size = struct.unpack_from('<HHI', d, off)
        self.off = off
        self.id, = struct.unpack_from('<I', d, off + 8)
        ts, self.last_public_type, ks, self.last_public_key = struct.unpack_from('<IIII', d, off + 268)
        self.header = bytearray(d[off:off + self.hs])
        self.types, self.type_flags, st = read_pool(d, off + ts)
        if st[0]:
            raise SystemExit('arsc-retype: the type string pool has styles')
        _, _, ksize = struct.unpack_from('<HHI', d, off + ks)
        self.key_chunk = bytes(d[off + ks:off + ks + ksize])
        self.keys = read_pool(d, off + ks)[0]
        # the chunks after the pools, in order: [type, bytearray]
        self.chunks = []
        q = off + ks + ksize
        while q < off + self.size:
            t, _, s = struct.unpack_from('<HHI', d, q)
            self.chunks.append([t, bytearray(d[q:q + s])])
            q += s

    def to_bytes(self):
        tp = write_pool(self.types, self.type_flags)
        hdr = bytearray(self.header)
        ts = self.hs
        ks = ts + len(tp)
        body = b''.join(bytes(c) for _, c in self.chunks)
        size = ks + len(self.key_chunk) + len(body)
        struct.pack_into('<I', hdr, 4, size)
        struct.pack_into('<IIII', hdr, 268, ts, len(self.types), ks, self.last_public_key)
        return bytes(hdr) + tp + self.key_chunk + body


def read_table(d):
    t, hs, size, npk = struct.unpack_from('<HHII', d, 0)
    if t != RES_TABLE:
        raise SystemExit('arsc-retype: not a resource table')
    parts = []          # ('raw', bytes) or ('pkg', Package)
    q = hs
    while q < size:
        ct, _, cs = struct.unpack_from('<HHI', d, q)
        if ct == RES_TABLE_PACKAGE:
            parts.append(('pkg', Package(d, q)))
        else:
            parts.append(('raw', bytes(d[q:q + cs])))
        q += cs
    return bytes(d[:hs]), parts


def write_table(head, parts):
    body = b''.join(p.to_bytes() if k == 'pkg' else p for k, p in parts)
    head = bytearray(head)
    struct.pack_into('<I', head, 4, len(head) + len(body))
    return bytes(head) + body


def type_entries(c):
    """(header size, entryCount, entriesStart, [offsets]) of a ResTable_type chunk."""
    _, hs, _ = struct.unpack_from('<HHI', c, 0)
    flags = c[9]
    if flags & 0x03:
        raise SystemExit('arsc-retype: sparse or 16-bit type chunks are not handled')
    count, start = struct.unpack_from('<II', c, 12)
    return hs, count, start, list(struct.unpack_from('<%dI' % count, c, hs))


def entry_names(pkg, tid):
    """{entry index: key name} over all configs of type tid."""
    out = {}
    for t, c in pkg.chunks:
        if t == RES_TABLE_TYPE and c[8] == tid:
            hs, count, start, offs = type_entries(c)
            for i, o in enumerate(offs):
                if o != NO_ENTRY and i not in out:
                    key, = struct.unpack_from('<I', c, start + o + 4)
                    out[i] = pkg.keys[key]
    return out


def remap_value(buf, at, m):
    """Res_value at `at`: its data remapped when it holds a resource id."""
    dtype = buf[at + 3]
    if dtype in REF_TYPES:
        v, = struct.unpack_from('<I', buf, at + 4)
        if v in m:
            struct.pack_into('<I', buf, at + 4, m[v])
            return 1
    return 0


def remap_type_chunk(c, m):
    n = 0
    hs, count, start, offs = type_entries(c)
    for o in offs:
        if o == NO_ENTRY:
            continue
        e = start + o
        size, flags = struct.unpack_from('<HH', c, e)
        if flags & FLAG_COMPLEX:
            parent, cnt = struct.unpack_from('<II', c, e + 8)
            if parent in m:
                struct.pack_into('<I', c, e + 8, m[parent])
                n += 1
            q = e + size
            for _ in range(cnt):
                name, = struct.unpack_from('<I', c, q)
                if name in m:
                    struct.pack_into('<I', c, q, m[name])
                    n += 1
                n += remap_value(c, q + 4, m)
                q += 12
        else:
            n += remap_value(c, e + size, m)
    return n


def rebuild_type_chunk(c, new_tid, order, new_count):
    """order: {old index: new index}."""
    hs, count, start, offs = type_entries(c)
    new_offs = [NO_ENTRY] * new_count
    for i, o in enumerate(offs):
        if o != NO_ENTRY:
            new_offs[order[i]] = o
    entries = bytes(c[start:])
    hdr = bytearray(c[:hs])
    new_start = hs + 4 * new_count
    hdr[8] = new_tid
    struct.pack_into('<I', hdr, 4, new_start + len(entries))
    struct.pack_into('<II', hdr, 12, new_count, new_start)
    return bytearray(bytes(hdr) + struct.pack('<%dI' % new_count, *new_offs) + entries)


def rebuild_spec_chunk(c, new_tid, order, new_count):
    _, hs, _ = struct.unpack_from('<HHI', c, 0)
    count, = struct.unpack_from('<I', c, 12)
    flags = struct.unpack_from('<%dI' % count, c, hs)
    new_flags = [0] * new_count
    for i, f in enumerate(flags):
        new_flags[order[i]] = f
    hdr = bytearray(c[:hs])
    hdr[8] = new_tid
    struct.pack_into('<I', hdr, 4, hs + 4 * new_count)
    struct.pack_into('<I', hdr, 12, new_count)
    return bytearray(bytes(hdr) + struct.pack('<%dI' % new_count, *new_flags))


# ---------------------------------------------------------------- public.xml
def read_pins(path):
    """{type: {name: id}}."""
    pins = {}
    for p in ET.parse(path).getroot().iter('public'):
        t, n, i = p.get('type'), p.get('name'), p.get('id')
        if t and n and i:
            pins.setdefault(t, {})[n] = int(i, 16)
    return pins


def plan(pkg, pins):
    """{type name: new type id} for the types that stand above the ids public.xml gives them."""
    pinned_tid = {}
    for t, m in pins.items():
        tids = {(v >> 16) & 0xff for v in m.values()}
        if len(tids) != 1:
            raise SystemExit('arsc-retype: public.xml pins type %s at several type ids' % t)
        pinned_tid[t] = tids.pop()
    attr_t = pinned_tid.get('attr')
    if attr_t is None:
        return {}
    names = {t: i + 1 for i, t in enumerate(pkg.types) if t != EMPTY}
    moves = {}
    for t, tid in pinned_tid.items():
        if tid < attr_t and t in names and names[t] != tid:
            moves[t] = tid
    # types that aapt2 numbers before attr and public.xml does not pin: the free ids below attr, in order
    used = set(pinned_tid.values()) | {v for t, v in names.items() if t not in pinned_tid and v < attr_t}
    free = [i for i in range(1, attr_t) if i not in used]
    for t in AAPT2_ORDER[:AAPT2_ORDER.index('attr')]:
        if t in names and t not in pinned_tid and names[t] > attr_t and free:
            moves[t] = free.pop(0)
    for t, tid in moves.items():
        cur = pkg.types[tid - 1] if tid <= len(pkg.types) else EMPTY
        if cur != EMPTY:
            raise SystemExit('arsc-retype: type id 0x%02x of %s is taken by %s' % (tid, t, cur))
    return moves


def retype(pkg, pins):
    """Moves the types; returns the old->new id map."""
    moves = plan(pkg, pins)
    idmap = {}
    names = {t: i + 1 for i, t in enumerate(pkg.types) if t != EMPTY}
    pid = pkg.id << 24
    orders = {}
    for t, new_tid in sorted(moves.items(), key=lambda x: x[1]):
        old_tid = names[t]
        ents = entry_names(pkg, old_tid)
        spec = [c for ct, c in pkg.chunks if ct == RES_TABLE_TYPE_SPEC and c[8] == old_tid]
        count = struct.unpack_from('<I', spec[0], 12)[0] if spec else (max(ents) + 1 if ents else 0)
        tp = pins.get(t, {})
        order = {}
        taken = set()
        for i in range(count):
            n = ents.get(i)
            if n is not None and n in tp:
                e = tp[n] & 0xffff
                if e in taken:
                    raise SystemExit('arsc-retype: two %s entries pinned at 0x%04x' % (t, e))
                order[i] = e
                taken.add(e)
        nxt = max(taken) + 1 if taken else 0
        for i in range(count):
            if i not in order:
                order[i] = nxt
                nxt += 1
        new_count = max(order.values()) + 1 if order else 0
        orders[old_tid] = (new_tid, order, new_count)
        for i, e in order.items():
            idmap[pid | (old_tid << 16) | i] = pid | (new_tid << 16) | e
        log('type %s: 0x%02x -> 0x%02x, %d entries (%d at their pins)' % (t, old_tid, new_tid, count, len(taken)))
    # the chunks
    chunks = []
    for ct, c in pkg.chunks:
        if ct in (RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC) and c[8] in orders:
            new_tid, order, new_count = orders[c[8]]
            c = (rebuild_type_chunk if ct == RES_TABLE_TYPE else rebuild_spec_chunk)(c, new_tid, order, new_count)
        chunks.append([ct, c])
    # typeSpec then its types, by type id (stable within a type)
    chunks.sort(key=lambda x: x[1][8] if x[0] in (RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC) else 0)
    pkg.chunks = chunks
    # the type names
    types = list(pkg.types)
    for t, new_tid in moves.items():
        types[names[t] - 1] = EMPTY
    for t, new_tid in moves.items():
        types[new_tid - 1] = t
    while types and types[-1] == EMPTY:
        types.pop()
    pkg.types = types
    return idmap


# ---------------------------------------------------------------- compiled XML
def remap_xml(buf, m):
    """Remaps a compiled XML file in place; returns the number of values changed."""
    t, hs, size = struct.unpack_from('<HHI', buf, 0)
    if t != RES_XML:
        return 0
    n = 0
    q = hs
    while q + 8 <= min(size, len(buf)):
        ct, chs, cs = struct.unpack_from('<HHI', buf, q)
        if cs < 8:
            break
        if ct == RES_XML_RESOURCE_MAP:
            for a in range(q + chs, q + cs, 4):
                v, = struct.unpack_from('<I', buf, a)
                if v in m:
                    struct.pack_into('<I', buf, a, m[v])
                    n += 1
        elif ct == RES_XML_START_ELEMENT:
            ext = q + chs
            a_start, a_size, a_count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(a_count):
                a = ext + a_start + k * a_size
                n += remap_value(buf, a + 12, m)
        elif ct == RES_XML_CDATA:
            n += remap_value(buf, q + chs + 4, m)
        q += cs
    return n


# ---------------------------------------------------------------- text files
HEX = re.compile(r'0x7f[0-9a-fA-F]{6}')


def remap_text(path, m):
    with open(path, encoding='utf-8') as fh:
        text = fh.read()
    count = [0]

    def sub(mo):
        v = int(mo.group(0), 16)
        if v in m:
            count[0] += 1
            return '0x%08x' % m[v]
        return mo.group(0)
    new = HEX.sub(sub, text)
    if new != text:
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(new)
    return count[0]


def rewrite_apk(apk, pins):
    with zipfile.ZipFile(apk) as z:
        infos = z.infolist()
        datas = [z.read(i) for i in infos]
    k = [i for i, zi in enumerate(infos) if zi.filename == 'resources.arsc']
    if not k:
        raise SystemExit('arsc-retype: %s holds no resources.arsc' % apk)
    head, parts = read_table(datas[k[0]])
    idmap = {}
    for kind, p in parts:
        if kind == 'pkg':
            idmap.update(retype(p, pins))
    if not idmap:
        log('nothing to move')
        return idmap
    n_tab = 0
    for kind, p in parts:
        if kind == 'pkg':
            for ct, c in p.chunks:
                if ct == RES_TABLE_TYPE:
                    n_tab += remap_type_chunk(c, idmap)
    datas[k[0]] = write_table(head, parts)
    n_xml = n_files = 0
    for i, zi in enumerate(infos):
        if zi.filename.endswith('.xml') and datas[i][:2] == b'\x03\x00':
            buf = bytearray(datas[i])
            c = remap_xml(buf, idmap)
            if c:
                datas[i] = bytes(buf)
                n_xml += c
                n_files += 1
    tmp = apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as out:
        for zi, data in zip(infos, datas):
            ni = zipfile.ZipInfo(zi.filename, zi.date_time)
            ni.compress_type = zi.compress_type
            ni.external_attr = zi.external_attr
            ni.create_system = zi.create_system
            ni.extra = zi.extra
            out.writestr(ni, data)
    os.replace(tmp, apk)
    log('%d ids moved; %d references in the table, %d in %d XML files' % (len(idmap), n_tab, n_xml, n_files))
    return idmap


def check_pins(apk, pins, aapt=os.environ.get('AAPT', 'aapt')):
    """(pins where they are pinned, [pins elsewhere], [pinned names not packaged]), off `aapt dump resources`."""
    import subprocess
    dump = subprocess.run([aapt, 'dump', 'resources', apk], capture_output=True, text=True).stdout
    have = {}
    for mo in re.finditer(r'^\s+spec resource (0x[0-9a-f]{8}) [^:]+:([^/]+)/(\S+?):', dump, re.M):
        have[(mo.group(2), mo.group(3))] = int(mo.group(1), 16)
    ok, wrong, absent = 0, [], []
    for t, m in sorted(pins.items()):
        for n, i in sorted(m.items()):
            v = have.get((t, n))
            if v is None:
                absent.append('%s/%s 0x%08x' % (t, n, i))
            elif v == i:
                ok += 1
            else:
                wrong.append('%s/%s pinned 0x%08x, packaged 0x%08x' % (t, n, i, v))
    return ok, wrong, absent


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('apk')
    ap.add_argument('public_xml')
    ap.add_argument('--rtxt', action='append', default=[])
    ap.add_argument('--java', action='append', default=[])
    ap.add_argument('--map')
    ap.add_argument('--check', action='store_true', help='only check the pins (aapt dump resources)')
    a = ap.parse_args()
    if a.check:
        ok, wrong, absent = check_pins(a.apk, read_pins(a.public_xml))
        for w in wrong:
            print('elsewhere: ' + w)
        for w in absent:
            print('not packaged: ' + w)
        log('%d pins where pinned, %d elsewhere, %d not packaged' % (ok, len(wrong), len(absent)))
        return None if wrong else {}
    idmap = rewrite_apk(a.apk, read_pins(a.public_xml))
    if a.map:
        with open(a.map, 'w') as fh:
            fh.write('# old id\tnew id (types moved to their pinned ids by arsc-retype.py)\n')
            for o, n in sorted(idmap.items()):
                fh.write('0x%08x\t0x%08x\n' % (o, n))
    if not idmap:
        return idmap
    n = 0
    files = list(a.rtxt)
    for d in a.java:
        for root, _, fs in os.walk(d):
            files += [os.path.join(root, f) for f in fs if f == 'R.java' or f.endswith('.java')]
    for f in files:
        if os.path.exists(f):
            n += remap_text(f, idmap)
    if files:
        log('%d ids rewritten in %d R.txt/R.java files' % (n, len(files)))
    return idmap


if __name__ == '__main__':
    sys.exit(0 if main() is not None else 1)
