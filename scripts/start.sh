#!/usr/bin/env bash
# Starts the backend, then the app under Robolectric signed in as EMAIL with PASSWORD (signed up on
# the local server when new), and prints what the settings menu shows.
# Usage: scripts/start.sh EMAIL PASSWORD
set -euo pipefail
cd "$(dirname "$0")/.."
exec bash scripts/backend.sh mvn -B -q test-compile exec:java -Dexec.mainClass=org.junit.runner.JUnitCore \
    -Dexec.args=com.caldato.dating.StartApp -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false \
    -Demail="$1" -Dpassword="$2"
