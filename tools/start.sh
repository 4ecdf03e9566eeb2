#!/usr/bin/env bash
# Starts the app on this host (README): builds if needed, then runs AppShell: the backend stand-in on
# 127.0.0.1 (port: STUB_PORT, default 8080) and the app in Robolectric, driven by commands on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f target/test-classes/com/evvonix/cptant/AppShell.class ] || [ ! -f target/test-cp.txt ]; then
  mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dstub.port="${STUB_PORT:-8080}" -Xmx2g --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.evvonix.cptant.AppShell
