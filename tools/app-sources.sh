#!/usr/bin/env bash
# Links every source file of src/main/java and stubs/ (lib/: library stand-ins, server/java/:
# the backend stand-in) into target/app-src, except
#  - the files and folders named in tools/not-built.txt (one path a line, relative to src/main/java; a
#    folder ends in /; '#' starts a comment): the files left out of the build, and
#  - the given R files (R.java, R$*.java): aapt makes R from src/main/res (README: Resources and R).
#   $1 project basedir   $2 build directory (target)
set -euo pipefail
BASE=${1:?project basedir}
OUT=${2:?build directory}
DEST=$OUT/app-src
rm -rf "$DEST"; mkdir -p "$DEST"
mapfile -t skip < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/tools/not-built.txt")
link_tree() { # $1 source root, $2 "skip" to leave out the not-built list
  (cd "$1" && find . -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R.java' ! -name 'R$*.java' | sed 's#^\./##') |
  while read -r f; do
    [ "${2:-}" = skip ] && for s in "${skip[@]}"; do
      case "$s" in */) [[ "$f" == "$s"* ]] && continue 2 ;; *) [[ "$f" == "$s" ]] && continue 2 ;; esac
    done
    mkdir -p "$DEST/$(dirname "$f")"
    ln -s "$1/$f" "$DEST/$f"
  done
}
link_tree "$BASE/src/main/java" skip
[ -d "$BASE/stubs/lib" ] && link_tree "$BASE/stubs/lib"
[ -d "$BASE/stubs/server/java" ] && link_tree "$BASE/stubs/server/java"
echo "app-sources.sh: $(find "$DEST" -type l | wc -l) source files -> $DEST"
