#!/usr/bin/env bash
# Compiles the given .kt/.java files (and folders) against the last build (target/classes) and the
# libraries, without a full build: a quick check for work on a few files. Kotlin first, then Java.
# Usage: bash scripts/compile-check.sh FILE_OR_DIR...   (run `mvn compile` once before;
#   MAIN_BUILD=DIR takes target/ from the checkout DIR)
set -euo pipefail
# at most two checks at once on this machine (each takes ~3 GB)
if [ -z "${CHECK_LOCKED:-}" ]; then
  export CHECK_LOCKED=1
  while :; do
    for l in /tmp/compile-check.1.lock /tmp/compile-check.2.lock /tmp/compile-check.3.lock; do
      rc=0; flock -n -E 200 "$l" bash "$0" "$@" || rc=$?
      [ "$rc" -eq 200 ] || exit "$rc"
    done
    sleep 5
  done
fi
root=$(cd "$(dirname "$0")/.." && pwd)
# the build whose classes and class path are used (another checkout may point at the main one)
root=${MAIN_BUILD:-$root}
cpfile=$root/target/classpath.txt
if [ ! -s "$cpfile" ]; then
  (cd "$root" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$cpfile" -Dmdep.includeScope=compile >/dev/null)
fi
libs=$(tr ':' '\n' < "$cpfile" | grep '\.jar$' | tr '\n' ':')
m2=${M2_REPO:-$HOME/.m2/repository}/org/jetbrains
kv=2.2.21
kcp=$m2/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m2/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m2/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m2/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $m2/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls ${M2_REPO:-$HOME/.m2/repository}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$(ls ${M2_REPO:-$HOME/.m2/repository}/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
kts=() javas=()
for f in "$@"; do
  if [ -d "$f" ]; then
    while IFS= read -r x; do kts+=("$x"); done < <(find "$f" -name '*.kt')
    while IFS= read -r x; do javas+=("$x"); done < <(find "$f" -name '*.java')
  elif [[ $f == *.kt ]]; then kts+=("$f"); else javas+=("$f"); fi
done
classes=$root/target/classes-snapshot
[ -d "$classes" ] || classes=$root/target/classes
cp=$classes:$libs
rc=0
if [ ${#kts[@]} -gt 0 ]; then
  java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -Xallow-kotlin-package -opt-in=se.ansman.kotshi.InternalKotshiApi -Xfriend-paths="$classes" -Xnullability-annotations=@android.annotation:ignore \
    -Xplugin="$root/target/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar" \
    -Xplugin="$root/target/kotlin-plugins/kotlin-parcelize-compiler.jar" \
    -no-stdlib -no-reflect -cp "$cp" -d "$out" "${kts[@]}" "${javas[@]}" || rc=$?
fi
if [ $rc -eq 0 ] && [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000 -source 17 -target 17 -cp "$out:$cp" -d "$out" "${javas[@]}" || rc=$?
fi
[ $rc -eq 0 ] && echo "compile-check: OK (${#kts[@]} kt, ${#javas[@]} java)"
exit $rc
