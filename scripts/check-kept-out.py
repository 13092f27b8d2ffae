#!/usr/bin/env python3
"""Lists the kept-out files of not-compiling.txt that compile against the last build.

"kept out:" lines are decisions that scripts/update-not-compiling.py never tries again, so a file
whose needs have come into the build since can stay listed. This compiles all kept-out files
(but copies and pieces, and files that declare a class the build already has) together against
target/classes-snapshot and the libraries, drops every file with an error, and repeats until
the rest compiles (Kotlin, with the Java files in view, then Java). It prints what is left: each
such file comes into the build unless its reason is one that holds though it compiles (a Dagger
piece, a renamed library copy).
Usage: python3 scripts/check-kept-out.py   (after `mvn compile`; needs about 15 GB of memory)
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, 'scripts'))
un = __import__('update-not-compiling')
CLASSES = os.path.join(ROOT, 'target', 'classes-snapshot')
ERR = re.compile(r'^(src/main/java/\S+?\.(?:kt|java)):\d+:(?:\d+:)? error:', re.M)


def shadows(path):
    text = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
    m = un.PKG.search(text)
    folder = os.path.join(CLASSES, *(m.group(1).split('.') if m else []))
    decl = un.KT_DECL if path.endswith('.kt') else un.JAVA_DECL
    return any(os.path.exists(os.path.join(folder, n + '.class')) for _, n in decl.findall(text))


def run(cmd):
    proc = subprocess.run(cmd, cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, errors='replace')
    return set(ERR.findall(proc.stdout)), proc.returncode


def main():
    files = [p for p, r in un.read_list().items() if r.startswith('kept out:')
             and not r.startswith(('kept out: duplicate of', 'kept out: piece of')) and not shadows(p)]
    kts = {p for p in files if p.endswith('.kt')}
    javas = {p for p in files if p.endswith('.java')}
    libs = [x for x in open(os.path.join(ROOT, 'target', 'classpath.txt')).read().strip().split(':') if x.endswith('.jar')]
    cp = ':'.join([CLASSES] + libs)
    kcp = subprocess.run(['bash', '-c', 'eval "$(sed -n "/^m2=/,/^kcp=/p" scripts/compile-check.sh)"; echo "$kcp"'],
                         cwd=ROOT, stdout=subprocess.PIPE, text=True).stdout.strip()
    plugins = os.path.join(ROOT, 'target', 'kotlin-plugins')
    with tempfile.TemporaryDirectory() as out:
        args = os.path.join(out, 'args')
        while True:
            while kts:
                open(args, 'w').write('\n'.join(sorted(kts | javas)))
                bad, rc = run(['java', '-Xmx15g', '-Xss16m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                               '-nowarn', '-jvm-target', '17', '-Xallow-kotlin-package', '-Xfriend-paths=' + CLASSES,
                               '-opt-in=se.ansman.kotshi.InternalKotshiApi', '-Xnullability-annotations=@android.annotation:ignore',
                               '-Xplugin=' + os.path.join(plugins, 'kotlin-compose-compiler-plugin-embeddable.jar'),
                               '-Xplugin=' + os.path.join(plugins, 'kotlin-parcelize-compiler.jar'),
                               '-no-stdlib', '-no-reflect', '-cp', cp, '-d', os.path.join(out, 'kt'), '@' + args])
                print(f'kotlin: {len(kts)} files, {len(bad & kts)} with errors', flush=True)
                if not bad & kts:
                    if rc:
                        raise SystemExit('kotlinc failed without a file error')
                    break
                kts -= bad
            if not javas:
                break
            open(args, 'w').write('\n'.join(sorted(javas)))
            os.makedirs(os.path.join(out, 'java'), exist_ok=True)
            bad, rc = run(['javac', '-J-Xmx12g', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                           '-source', '17', '-target', '17', '-cp', os.path.join(out, 'kt') + ':' + cp,
                           '-d', os.path.join(out, 'java'), '@' + args])
            print(f'java: {len(javas)} files, {len(bad & javas)} with errors', flush=True)
            if not bad & javas:
                break
            javas -= bad
    for p in sorted(kts | javas):
        print(p)


if __name__ == '__main__':
    main()
