#!/usr/bin/env bash
# Runs a command beside a throwaway backend: a PostgreSQL cluster in a temporary folder and Parse
# Server (server/config.json), both on loopback, stopped again when the command ends.
# The mails that the stand-in adapter writes land in the file that MAIL_FILE names.
# Usage: scripts/backend.sh COMMAND [ARG...]
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
pgbin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
dir=$(mktemp -d)
chown postgres "$dir"
parse_pid=""

stop() {
    if [ -n "$parse_pid" ]; then
        kill "$parse_pid" 2>/dev/null || true
        for _ in $(seq 50); do kill -0 "$parse_pid" 2>/dev/null || break; sleep 0.1; done
    fi
    runuser -u postgres -- "$pgbin/pg_ctl" -D "$dir/data" -m fast -w stop >/dev/null 2>&1 || true
    rm -rf "$dir"
}
trap stop EXIT

[ -d "$root/server/node_modules" ] || (cd "$root/server" && npm ci --no-audit --no-fund >/dev/null)

runuser -u postgres -- "$pgbin/initdb" -D "$dir/data" -U postgres --auth=trust >/dev/null
runuser -u postgres -- "$pgbin/pg_ctl" -D "$dir/data" -l "$dir/postgres.log" -w \
    -o "-p 55432 -k $dir -c listen_addresses=127.0.0.1" start >/dev/null
runuser -u postgres -- "$pgbin/createdb" -h 127.0.0.1 -p 55432 -U postgres parse

(cd "$dir" && exec node "$root/server/node_modules/parse-server/bin/parse-server" "$root/server/config.json") \
    > "$dir/parse-server.log" 2>&1 &
parse_pid=$!
for _ in $(seq 150); do
    if curl -sf http://127.0.0.1:1337/parse/health | grep -q ok; then break; fi
    if ! kill -0 "$parse_pid" 2>/dev/null; then cat "$dir/parse-server.log" >&2; exit 1; fi
    sleep 0.2
done
curl -sf http://127.0.0.1:1337/parse/health >/dev/null || { cat "$dir/parse-server.log" >&2; exit 1; }

export MAIL_FILE="$dir/mail.log"
"$@"
