#!/usr/bin/env bash
# Gathers the sources the build compiles into one tree of links: src/main/java and stubs/java, less the files
# and folders that README.md lists between <!-- left-out:start --> and <!-- left-out:end --> (one "- `path` — reason"
# line each; a path ending in / is a whole folder). kotlinc and javac both compile that tree (see pom.xml).
#   build-tools/app-sources.sh <project basedir> <output dir>
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?output dir}
rm -rf "$OUT"
mkdir -p "$OUT"
cd "$BASE"
ROOTS=(src/main/java); [ -d stubs/java ] && ROOTS+=(stubs/java)
find "${ROOTS[@]}" -type f \( -name '*.kt' -o -name '*.java' \) | sort | awk -v left=README.md '
  BEGIN {
    while ((getline line < left) > 0) {
      if (line ~ /<!-- left-out:start -->/) { on = 1; continue }
      if (line ~ /<!-- left-out:end -->/) { on = 0 }
      if (on && match(line, /^- `[^`]+`/)) { p = substr(line, 4, RLENGTH - 4); if (p ~ /\/$/) dirs[p] = 1; else files[p] = 1; n++ }
    }
  }
  {
    if ($0 in files) next
    for (d in dirs) if (index($0, d) == 1) next
    print
  }
  END { printf "app-sources.sh: %d left-out entries\n", n > "/dev/stderr" }' > "$OUT.list"
# Hard links: a build sees the sources as they are now; rerun on every build.
for root in src/main/java stubs/java; do
  [ -d "$root" ] || continue
  (cd "$root" && grep "^$root/" "$OUT.list" | sed "s#^$root/##" | xargs -r -d '\n' cp --parents -l -t "$OUT")
done
# The app's data-binding mapper names the binding of every layout. While some bindings are left out, the build
# compiles a copy of it without the lines that name those (their layouts then fail to bind, as unbuilt ones would).
MAPPER=com/gartador/trippass/DataBinderMapperImpl.java
if [ -f "$OUT/$MAPPER" ]; then
  rm "$OUT/$MAPPER"
  awk -v dir="$OUT/com/gartador/trippass/databinding/" '
    (/^import / || /return new /) && match($0, /[A-Za-z0-9_]+BindingImpl/) {
      if (system("test -f " dir substr($0, RSTART, RLENGTH) ".java") != 0) next
    }
    { print }' "src/main/java/$MAPPER" > "$OUT/$MAPPER"
fi
echo "app-sources.sh: $(wc -l < "$OUT.list") source files in $OUT"
