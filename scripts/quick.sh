#!/usr/bin/env bash
# Quick loop for a worktree, without a full Maven build (main's last build is the base).
# Usage (from the worktree's root):
#   bash scripts/quick.sh compile            # compile the worktree's changed/new main files into its target/classes
#   bash scripts/quick.sh res                # re-run the resource step (after changing src/main/res or the manifest)
#   bash scripts/quick.sh dagger             # re-run Dagger (after changing a @Module or @ContributesAndroidInjector)
#   bash scripts/quick.sh test TestClass...  # compile src/test/java into target/test-classes and run the given tests (FQN or simple name)
# The first call copies the main checkout's target/ into the worktree (target/ is git-ignored).
set -euo pipefail
wt=$(git rev-parse --show-toplevel); cd "$wt"
main=${MAIN_BUILD:-$(git worktree list --porcelain | head -1 | cut -d" " -f2)}   # the checkout whose last build is the base
[ "$wt" != "$main" ] || { echo "run it in a worktree of the checkout, not in the checkout itself"; exit 1; }
lock() {  # at most four heavy compiles at once on this machine
  while :; do for i in 1 2 3 4; do exec 9>/tmp/quick-heavy.$i.lock; flock -n 9 && return 0; done; sleep 3; done; }
if [ ! -d target/classes ]; then echo "quick: copying main's target ..."; cp -a "$main/target" "$wt/target"
  # Robolectric's resource paths pointed at main's checkout, which its next build rewrites: point them here
  sed -i "s#=$main/#=$wt/#" "$wt/target/generated-test-resources/aapt/com/android/tools/test_config.properties"; fi
t=$wt/target
m2=$HOME/.m2/repository; kv=2.2.21
libs=$(tr ':' '\n' < "$t/classpath.txt" | grep '\.jar$' | tr '\n' ':')
kcp=$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$(ls $m2/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
kstd=$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar
kflags=(-nowarn -jvm-target 17 -Xallow-kotlin-package -opt-in=se.ansman.kotshi.InternalKotshiApi -Xnullability-annotations=@android.annotation:ignore
  -Xplugin=$t/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar -Xplugin=$t/kotlin-plugins/kotlin-parcelize-compiler.jar -no-stdlib -no-reflect)
base=$(git merge-base HEAD main)
changed() {  # changed or new main sources that are not on not-compiling.txt
  { git diff --name-only --diff-filter=AMR "$base" -- src/main/java stubs; git ls-files --others --exclude-standard -- src/main/java stubs;
    git diff -U0 "$base" -- not-compiling.txt | grep -P '^-(src|stubs)/' | cut -c2- | cut -f1; } \
    | grep -E '\.(kt|java)$' | sort -u | while read -r f; do
      [ -f "$f" ] || continue
      grep -qP "^\Q$f\E\t" not-compiling.txt && continue
      echo "$f"; done
}
case "${1:-}" in
compile)
  mapfile -t files < <(changed)
  [ ${#files[@]} -gt 0 ] || { echo "quick: nothing changed"; exit 0; }
  kts=(); javas=()
  for f in "${files[@]}"; do [[ $f == *.kt ]] && kts+=("$f") || javas+=("$f"); done
  out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
  cp="$t/classes:$libs:$kstd"
  lock
  if [ ${#kts[@]} -gt 0 ]; then
    java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "${kflags[@]}" -Xfriend-paths="$t/classes" -module-name callisto-quick-$(date +%s%N) -cp "$cp" -d "$out" "${kts[@]}" "${javas[@]}"
  fi
  if [ ${#javas[@]} -gt 0 ]; then
    javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000 -source 17 -target 17 -cp "$out:$cp" -d "$out" "${javas[@]}"
  fi
  cp -a "$out/." "$t/classes/"
  echo "quick: compiled ${#kts[@]} kt, ${#javas[@]} java into target/classes" ;;
res)
  lock
  python3 scripts/res/aapt-build.py "$wt" "$t/aar" "$t/aapt" "$t/generated-sources/aapt" "$t/generated-test-resources/aapt" "$t/src-build" "$wt/stubs"
  # the R classes may have changed: compile them
  out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
  find "$t/generated-sources/aapt" -name '*.java' > "$out/list"
  javac -nowarn -proc:none -encoding UTF-8 -source 17 -target 17 -cp "$t/classes:$libs" -d "$t/classes" @"$out/list"
  echo "quick: resources packaged, R classes compiled" ;;
dagger)
  lock
  # dagger.sh reads not-compiling.txt and src/main/dagger from the root given, and src-build for the modules
  mapfile -t files < <(changed)
  for f in "${files[@]}"; do [[ $f == src/main/java/* ]] && { mkdir -p "$t/src-build/$(dirname "${f#src/main/java/}")"; cp "$f" "$t/src-build/${f#src/main/java/}"; }; done
  bash scripts/dagger.sh "$wt" ;;
test)
  shift
  out=$t/test-classes; mkdir -p "$out"
  [ -s "$t/test-classpath.txt" ] || cp "$main/target/test-classpath.txt" "$t/test-classpath.txt" 2>/dev/null || (mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$t/test-classpath.txt" -Dmdep.includeScope=test >/dev/null)
  tlibs=$(tr ':' '\n' < "$t/test-classpath.txt" | grep '\.jar$' | tr '\n' ':')
  cp="$t/classes:$t/test-aar-classes:$t/generated-test-resources/aapt:$tlibs:$kstd"
  mapfile -t tk < <(find src/test/java -name '*.kt'); mapfile -t tj < <(find src/test/java -name '*.java')
  lock
  if [ ${#tk[@]} -gt 0 ]; then
    java -Xmx3g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "${kflags[@]}" -Xfriend-paths="$t/classes" -module-name callisto -cp "$cp" -d "$out" "${tk[@]}" "${tj[@]}"
  fi
  javac -nowarn -proc:none -encoding UTF-8 -source 17 -target 17 -cp "$out:$cp" -d "$out" "${tj[@]}"
  [ -d src/test/resources ] && cp -a src/test/resources/. "$out/"
  tests=()
  for n in "$@"; do
    if [[ $n == *.* ]]; then tests+=("$n"); else
      f=$(find src/test/java -name "$n.java" -o -name "$n.kt" | head -1); [ -n "$f" ] || { echo "no test $n"; exit 1; }
      c=${f#src/test/java/}; c=${c%.*}; tests+=("${c//\//.}"); fi
  done
  java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote ${JAVA_TEST_OPTS:-} -cp "$out:$cp" org.junit.runner.JUnitCore "${tests[@]}" ;;
*) sed -n 2,8p "$0"; exit 1 ;;
esac
