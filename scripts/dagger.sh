#!/usr/bin/env bash
# Runs Dagger over the compiled classes (after the Kotlin and Java compile of target/src-build):
#  1. javac with the project's @Module classes as class roots: module factories and the
#     ContributesAndroidInjector subcomponent modules, into target/classes;
#  2. kapt over MainApplication.kt and src/main/dagger (the component): DaggerBaseApplicationComponent
#     and the members injectors, into target/generated-sources/dagger;
#  3. compiles MainApplication.kt and those sources into target/classes.
# MainApplication.kt is left out of the main compile (it calls the generated component).
# Usage: bash scripts/dagger.sh [ROOT]
set -euo pipefail
root=$(cd "${1:-$(dirname "$0")/..}" && pwd)
t=$root/target
m2=${M2_REPO:-$HOME/.m2/repository}
kv=2.2.21
if [ ! -s "$t/dagger-processors.txt" ]; then
  (cd "$root/scripts/dagger" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$t/dagger-processors.txt" >/dev/null)
fi
proc=$(tr ':' '\n' < "$t/dagger-processors.txt" | grep -v kotlin-annotation-processing | tr '\n' ':')
kapt=$(tr ':' '\n' < "$t/dagger-processors.txt" | grep kotlin-annotation-processing-embeddable | head -1)
libs=$(tr ':' '\n' < "$t/classpath.txt" | grep '\.jar$' | tr '\n' ':')
cp=$t/classes:$libs
kcp=$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$(ls $m2/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
gen=$t/generated-sources/dagger
rm -rf "$gen" "$t/dagger-kapt" && mkdir -p "$gen" "$t/dagger-kapt/stubs" "$t/dagger-kapt/classes"

# 1. the project's compiled @Module classes (top-level classes of files in src-build)
roots=$t/dagger-roots.txt
(cd "$t/src-build" && grep -rlE '^@Module|^\s*@Module\b' --include=*.kt --include=*.java . || true) | while read -r f; do
  pkg=$(grep -m1 -oE '^package [A-Za-z0-9_.]+' "$t/src-build/$f" | cut -d' ' -f2 || true)
  for c in $(grep -oE '^(abstract |open |internal |public )*(class|interface|object) [A-Za-z0-9_]+' "$t/src-build/$f" | awk '{print $NF}'); do
    [ -f "$t/classes/${pkg//.//}/$c.class" ] && echo "$pkg.$c"
  done
done | sort -u > "$roots"
if [ -s "$roots" ]; then
  javac -nowarn -encoding UTF-8 -source 17 -target 17 -processorpath "$proc" -cp "$cp" \
    -s "$gen" -d "$t/classes" $(cat "$roots")
fi

# 2. kapt over the application and the component
app=$root/src/main/java/com/calmevan/callisto/MainApplication.kt
comp=$(find "$root/src/main/dagger" -name '*.java')
P=plugin:org.jetbrains.kotlin.kapt3
apcp=()
for j in $(echo "$proc" | tr ':' ' '); do apcp+=(-P "$P:apclasspath=$j"); done
java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 \
  -Xallow-kotlin-package -no-stdlib -no-reflect -cp "$cp" -Xplugin="$kapt" \
  -P "$P:sources=$gen" -P "$P:classes=$t/dagger-kapt/classes" -P "$P:stubs=$t/dagger-kapt/stubs" \
  -P "$P:aptMode=stubsAndApt" -P "$P:correctErrorTypes=true" "${apcp[@]}" \
  -d "$t/dagger-kapt/classes" "$app" $comp

# 3. the application, the component and the generated sources
gens=$(find "$gen" -name '*.java')
java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 \
  -Xallow-kotlin-package -no-stdlib -no-reflect -cp "$cp" -d "$t/classes" "$app" $comp $gens
javac -nowarn -proc:none -encoding UTF-8 -source 17 -target 17 -cp "$cp" -d "$t/classes" $comp $gens
echo "dagger: $(wc -l < "$roots") module roots, $(echo $gens | wc -w) generated sources"
