#!/usr/bin/env bash
# Starts the app on this host (README): builds if needed, then runs AppShell: the backend stand-in on
# 127.0.0.1 (port: STUB_PORT, default 8080) and the app in Robolectric, driven by commands on standard input.
# --keep (folder target/keep), --keep=DIR or KEEP_DIR=DIR: keeps the app's data and the stand-in's state in that
# folder from one start to the next, as a phone and a server keep theirs; without it each start is a fresh install.
set -euo pipefail
cd "$(dirname "$0")/.."
dir="${KEEP_DIR:-}"
for arg in "$@"; do
  case "$arg" in
    --keep) dir=target/keep ;;
    --keep=*) dir="${arg#--keep=}" ;;
    *) echo "usage: bash tools/start.sh [--keep | --keep=DIR]" >&2; exit 2 ;;
  esac
done
keep=()
if [ -n "$dir" ]; then
  mkdir -p "$dir/server/files"
  dir="$(cd "$dir" && pwd)"
  keep=(-Dkeep.dir="$dir" -Dstub.state="$dir/server/state.json" -Dstub.files="$dir/server/files")
fi
if [ ! -f target/test-classes/com/evvonix/cptant/AppShell.class ] || [ ! -f target/test-cp.txt ]; then
  mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dstub.port="${STUB_PORT:-8080}" ${keep[@]+"${keep[@]}"} -Xmx2g --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.evvonix.cptant.AppShell
