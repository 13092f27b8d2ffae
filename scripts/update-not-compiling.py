#!/usr/bin/env python3
"""Regenerates not-compiling.txt: the source files that do not compile yet.

Each line: <path>\t<reason>.  The build (pom.xml) compiles every other file under src/main/java.

Usage: python3 scripts/update-not-compiling.py [--keep]
  By default it starts over: only duplicate classes are left out first (one copy of each class is
  built: the file named after the class, else the largest; the others are listed as "duplicate of"
  or, for an A.2 piece, "piece of A"), then it compiles (Kotlin, then Java), adds every file that
  reports an error, and repeats until the build is green.
  --retry: once green, it tries again every file left out after the first round (an error can come
  from a file that was itself left out later), and repeats until green.
  --fresh-only (with --keep): leaves out the once-each retry of files whose error names any built class.
  --keep starts from the current list instead (faster): the files changed since the list was last
  committed are tried again, and, each time the build is green, so are the files whose first error
  names a class that has come into the build since (or a class that javac missed though it is built).
Lines whose reason begins with "kept out:" are manual decisions and are always kept.
"""
import os, re, shutil, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = 'src/main/java'
LIST = os.path.join(ROOT, 'not-compiling.txt')
BUILD_SRC = os.path.join(ROOT, 'target', 'src-build')
BUILD_STUBS = os.path.join(ROOT, 'target', 'stubs-build')

KT_DECL = re.compile(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|expect|actual|fun)\s+)*(class|interface|object|typealias)\s+([A-Za-z_]\w*)', re.M)
JAVA_DECL = re.compile(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*(class|interface|enum|@interface|record)\s+([A-Za-z_$][\w$]*)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
PIECE = re.compile(r'^(.*)\.(\d+)$')


def read_list():
    out = collections.OrderedDict()
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.rstrip('\n')
            if not line.strip():
                continue
            path, _, reason = line.partition('\t')
            out[path] = reason
    return out


def write_list(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        for path in sorted(entries):
            f.write(f'{path}\t{entries[path]}\n')


def source_files():
    for dirpath, _, files in os.walk(os.path.join(ROOT, SRC)):
        for name in files:
            if name.endswith(('.kt', '.java')):
                yield os.path.relpath(os.path.join(dirpath, name), ROOT)


def stem(path):
    name = os.path.basename(path).rsplit('.', 1)[0]
    return name


def duplicates(kept_out=()):
    """One copy of each top-level class is built; returns {path: reason} for the others."""
    owners = collections.defaultdict(list)
    for path in source_files():
        if path in kept_out:
            continue
        text = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
        m = PKG.search(text)
        pkg = m.group(1) if m else ''
        decl = KT_DECL if path.endswith('.kt') else JAVA_DECL
        for name in set(n for _, n in decl.findall(text)):
            owners[f'{pkg}.{name}'].append(path)
    out = {}
    for fqn, paths in owners.items():
        if len(paths) < 2:
            continue
        simple = fqn.rsplit('.', 1)[1]
        def rank(p):
            s = stem(p)
            is_piece = PIECE.match(s) is not None
            return (is_piece, s != simple, -os.path.getsize(os.path.join(ROOT, p)))
        paths.sort(key=rank)
        keep = paths[0]
        for p in paths[1:]:
            if p in out:
                continue
            m = PIECE.match(stem(p))
            if m and os.path.dirname(p) == os.path.dirname(keep) and stem(keep) == m.group(1):
                out[p] = f'piece of {os.path.basename(keep)} ({fqn}): to merge'
            else:
                out[p] = f'duplicate of {keep} ({fqn})'
    # a file kept for one class but left out for another stays out: its kept classes move to the next copy
    return out


KT_ERR = re.compile(r'^\[ERROR\] (?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$')


QUOTED = re.compile(r"'([A-Za-z_][\w$]*)'|symbol: class ([A-Za-z_][\w$]*)|class ([A-Za-z_][\w$]*)$|package ([A-Za-z_][\w$]*) does not exist")


def built_names(folder):
    names = set()
    for _, _, files in os.walk(folder):
        for name in files:
            if name.endswith('.class'):
                names.update(n for n in name[:-6].split('$') if n)
    return names


def named_in(reason):
    return {g for m in QUOTED.finditer(reason) for g in m.groups() if g}


def changed_since_list():
    # --since REV: the files changed since REV (by default, since the list was last committed)
    rev = sys.argv[sys.argv.index('--since') + 1] if '--since' in sys.argv else subprocess.run(
        ['git', 'log', '-1', '--format=%H', '--', 'not-compiling.txt'], cwd=ROOT,
        stdout=subprocess.PIPE, text=True).stdout.strip()
    out = subprocess.run(['git', 'diff', '--name-only', rev], cwd=ROOT, stdout=subprocess.PIPE, text=True).stdout
    return set(out.split())


def compile_once(round_no):
    # classes of files left out since the last round must not linger in the output folder
    shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
    env = dict(os.environ)
    proc = subprocess.run(['mvn', '-B', 'compile'], cwd=ROOT, env=env,
                          stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, errors='replace')
    with open(os.path.join(ROOT, 'target', f'compile-round-{round_no}.log'), 'w') as f:
        f.write(proc.stdout)
    errors = collections.OrderedDict()
    lines = proc.stdout.splitlines()
    for i, line in enumerate(lines):
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if not m:
            continue
        msg = m.group(4).strip()
        # javac names the missing symbol on the next line
        nxt = lines[i + 1].replace('[ERROR]', '', 1).strip() if i + 1 < len(lines) else ''
        if nxt.startswith('symbol:'):
            msg += ': ' + ' '.join(nxt[len('symbol:'):].split())
        # Kotlin gives the member that is missing on the next line
        elif msg.endswith(':') and nxt and not (KT_ERR.match(lines[i + 1]) or JAVA_ERR.match(lines[i + 1])):
            msg += ' ' + ' '.join(nxt.split())
        path = os.path.realpath(m.group(1))
        if path.startswith(BUILD_SRC + os.sep):
            rel = os.path.join(SRC, os.path.relpath(path, BUILD_SRC))
        elif path.startswith(BUILD_STUBS + os.sep):
            rel = os.path.join('stubs', os.path.relpath(path, BUILD_STUBS))
        else:
            continue
        errors.setdefault(rel, msg)
    # the Kotlin compiler can also stop with an internal error in one file: that file is left out
    for m in re.finditer(r'File being compiled: (\S+)', proc.stdout):
        path = os.path.realpath(m.group(1))
        if path.startswith(BUILD_SRC + os.sep):
            errors.setdefault(os.path.join(SRC, os.path.relpath(path, BUILD_SRC)), 'Kotlin compiler internal error (IR lowering)')
    if proc.returncode != 0 and not errors:
        sys.stdout.write(proc.stdout[-6000:])
        raise SystemExit('build failed without a file error: see the output above')
    return proc.returncode == 0, errors


def main():
    keep = '--keep' in sys.argv
    current = read_list()
    # "duplicate of" and "piece of" lines are worked out again each time (a copy may have gone)
    entries = collections.OrderedDict((p, r) for p, r in current.items()
                                      if r.startswith('kept out:') or (keep and os.path.exists(os.path.join(ROOT, p))
                                                                       and not r.startswith(('duplicate of', 'piece of'))))
    for p, r in duplicates(set(entries)).items():
        entries.setdefault(p, r)
    added_in = {}
    round_no = 0
    retried = keep or '--retry' not in sys.argv
    last_ghosts = None
    before = built_names(os.path.join(ROOT, 'target', 'classes-snapshot')) if keep else None
    tried_ghosts = set()
    fresh_only = '--fresh-only' in sys.argv  # only the files whose error names a class new in the build
    cycles = 0  # green rounds; the retries stop after six (they gain less each time)
    if keep:
        changed = changed_since_list()
        for p in [p for p, r in entries.items() if p in changed and not r.startswith('kept out:')]:
            del entries[p]
    while True:
        round_no += 1
        write_list(entries)
        ok, errors = compile_once(round_no)
        print(f'round {round_no}: {len(entries)} listed, {len(errors)} more files with errors', flush=True)
        if ok:
            # After each green round, try again: the files whose first error names a class that has
            # come into the build since the last green round; once each, those whose error names a
            # class that is built now (javac and kotlinc, in rounds with thousands of failing files,
            # report classes missing that build once the others are out: java.lang.Object,
            # o.ReflectionCache, and then every file that uses them).
            cycles += 1
            if before is not None and cycles <= 6:
                now = built_names(os.path.join(ROOT, 'target', 'classes'))
                fresh = now - before
                before = now
                again = [p for p, r in entries.items() if not r.startswith(('kept out:', 'duplicate of', 'piece of'))
                         and (named_in(r) & fresh or (not fresh_only and p not in tried_ghosts and named_in(r) & now)
                              or r.endswith('symbol: class Object') and p not in tried_ghosts)]
                if again:
                    tried_ghosts.update(again)
                    for p in again:
                        del entries[p]
                    print(f'trying again {len(again)} files whose error names a class built now', flush=True)
                    continue
            else:
                ghosts = [p for p, r in entries.items() if r.endswith('symbol: class Object')]
                if ghosts and ghosts != last_ghosts:
                    last_ghosts = ghosts
                    for p in ghosts:
                        del entries[p]
                    print(f'trying again {len(ghosts)} files that reported java.lang.Object missing', flush=True)
                    continue
            if retried:
                break
            # An error can come from another file that was still in the build in that round (a class
            # that shadows another, say): once green, try again every file left out after the first round.
            retried = True
            again = [p for p, r in added_in.items() if r > 1]
            for p in again:
                del entries[p]
            print(f'retrying {len(again)} files left out after the first round', flush=True)
            continue
        for path, msg in errors.items():
            if path not in entries:
                entries[path] = msg[:160].replace('\t', ' ')
                added_in[path] = round_no
    write_list(entries)
    # a copy of the green build's classes for scripts/compile-check.sh
    snap = os.path.join(ROOT, 'target', 'classes-snapshot')
    shutil.rmtree(snap + '.new', ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'target', 'classes'), snap + '.new', symlinks=True)
    shutil.rmtree(snap, ignore_errors=True)
    os.rename(snap + '.new', snap)
    total = sum(1 for _ in source_files())
    print(f'{len(entries)} of {total} files do not compile yet')


if __name__ == '__main__':
    main()
