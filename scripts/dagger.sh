#!/usr/bin/env bash
# Runs Dagger over the compiled classes (after the Kotlin and Java compile of target/src-build):
#  1. javac with the project's @Module classes as class roots: module factories and the
#     ContributesAndroidInjector subcomponent modules, into target/classes; the classes that hold
#     an @AssistedFactory too (Dagger writes its X_Factory_Impl only for a root, never for a class
#     that it merely finds on the class path);
#  2. kapt over the files that not-compiling.txt keeps out with "kept out: compiled by
#     scripts/dagger.sh" (MainApplication.kt and what needs it) and src/main/dagger (the
#     component): DaggerBaseApplicationComponent and the members injectors, into
#     target/generated-sources/dagger;
#  3. compiles those files and the generated sources into target/classes.
# Exits 3 when Dagger or those files fail (the graph is not complete yet): the messages are in
# target/dagger.log and nothing of steps 2-3 lands in target/classes. Any other failure exits 1.
# Usage: bash scripts/dagger.sh [ROOT]
set -euo pipefail
root=$(cd "${1:-$(dirname "$0")/..}" && pwd)
t=$root/target
m2=${M2_REPO:-$HOME/.m2/repository}
kv=2.2.21
if [ ! -s "$t/dagger-processors.txt" ]; then
  (cd "$root/scripts/dagger" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$t/dagger-processors.txt" >/dev/null)
fi
if [ ! -s "$t/classpath.txt" ]; then
  (cd "$root" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$t/classpath.txt" -Dmdep.includeScope=compile >/dev/null)
fi
proc=$(tr ':' '\n' < "$t/dagger-processors.txt" | grep -v kotlin-annotation-processing | tr '\n' ':')
kapt=$(tr ':' '\n' < "$t/dagger-processors.txt" | grep kotlin-annotation-processing-embeddable | head -1)
libs=$(tr ':' '\n' < "$t/classpath.txt" | grep '\.jar$' | tr '\n' ':')
# the Kotlin compiler adds these itself in the main compile; kapt's stubs and javac need them named
cp=$t/classes:$libs:$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$(ls $m2/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
kcp=$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$(ls $m2/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
kplugins=()
for p in kotlin-compose-compiler-plugin-embeddable kotlin-parcelize-compiler; do
  [ -f "$t/kotlin-plugins/$p.jar" ] && kplugins+=(-Xplugin="$t/kotlin-plugins/$p.jar")
done
gen=$t/generated-sources/dagger
log=$t/dagger.log
# the classes of the last run leave target/classes first (Dagger would take a stale factory as given)
if [ -f "$t/dagger-classes.txt" ]; then
  (cd "$t/classes" && xargs -d '\n' rm -f < "$t/dagger-classes.txt")
  rm -f "$t/dagger-classes.txt"
fi
rm -rf "$gen" "$t/dagger-kapt" && mkdir -p "$gen" "$t/dagger-kapt/stubs" "$t/dagger-kapt/classes" "$t/dagger-kapt/modules" "$t/dagger-kapt/out"
: > "$log"
step=()
while IFS= read -r f; do step+=("$root/$f"); done < <(grep -P '\tkept out: compiled by scripts/dagger\.sh' "$root/not-compiling.txt" | cut -f1)
fail() { echo "dagger: $1 failed, see $log; the files it compiles are not built:"; printf '  %s\n' "${step[@]#$root/}"; grep -m 20 -E 'error:' "$log" || true; exit 3; }

# 1. the project's compiled @Module and @AssistedFactory classes (top-level classes of files in src-build)
roots=$t/dagger-roots.txt
(cd "$t/src-build" && grep -rlE '^@Module|^\s*@Module\b|^\s*@AssistedFactory\b' --include=*.kt --include=*.java . || true) | while read -r f; do
  pkg=$(grep -m1 -oE '^package [A-Za-z0-9_.]+' "$t/src-build/$f" | cut -d' ' -f2 || true)
  for c in $(grep -oE '^(abstract |open |internal |public )*(class|interface|object) [A-Za-z0-9_]+' "$t/src-build/$f" | awk '{print $NF}'); do
    if [ -f "$t/classes/${pkg//.//}/$c.class" ]; then echo "$pkg.$c"; fi
  done
done | sort -u > "$roots"

if [ -s "$roots" ]; then
  javac -nowarn -encoding UTF-8 -source 17 -target 17 -processorpath "$proc" -cp "$cp" \
    -s "$gen" -d "$t/dagger-kapt/modules" $(cat "$roots") >> "$log" 2>&1 || fail "the module step"
  (cd "$t/dagger-kapt/modules" && find . -type f) >> "$t/dagger-classes.txt"
  cp -a "$t/dagger-kapt/modules/." "$t/classes/"
fi

# 2. kapt over the files kept out of the main compile for this step, and the component
comp=()
while IFS= read -r f; do comp+=("$f"); done < <(find "$root/src/main/dagger" -name '*.java' | sort)
P=plugin:org.jetbrains.kotlin.kapt3
apcp=()
for j in $(echo "$proc" | tr ':' ' '); do apcp+=(-P "$P:apclasspath=$j"); done
java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 \
  -Xallow-kotlin-package -no-stdlib -no-reflect -cp "$cp" -Xplugin="$kapt" \
  -P "$P:sources=$gen" -P "$P:classes=$t/dagger-kapt/classes" -P "$P:stubs=$t/dagger-kapt/stubs" \
  -P "$P:aptMode=stubsAndApt" -P "$P:correctErrorTypes=true" "${apcp[@]}" \
  -d "$t/dagger-kapt/classes" "${step[@]}" "${comp[@]}" >> "$log" 2>&1 || fail kapt

# 3. those files, the component and the generated sources, compiled aside, then copied over
gens=()
while IFS= read -r f; do gens+=("$f"); done < <(find "$gen" -name '*.java' | sort)
out=$t/dagger-kapt/out
java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 \
  -Xallow-kotlin-package -opt-in=se.ansman.kotshi.InternalKotshiApi -Xnullability-annotations=@android.annotation:ignore "${kplugins[@]}" \
  -module-name callisto-dagger -no-stdlib -no-reflect -cp "$cp" -d "$out" "${step[@]}" "${comp[@]}" "${gens[@]}" >> "$log" 2>&1 || fail "the Kotlin compile"
javac -nowarn -proc:none -encoding UTF-8 -source 17 -target 17 -cp "$out:$cp" -d "$out" \
  "${comp[@]}" "${gens[@]}" >> "$log" 2>&1 || fail "the Java compile"
(cd "$out" && find . -type f) >> "$t/dagger-classes.txt"
cp -a "$out/." "$t/classes/"
echo "dagger: $(wc -l < "$roots") module roots, ${#step[@]} files, ${#gens[@]} generated sources"
