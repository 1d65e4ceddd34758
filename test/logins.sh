# End to end: a login without autodelete.check, then one with it.
set -e
rm -rf target/logins
mkdir target/logins
cd target/logins
cat > server.yml <<YML
AutoDelete: {InactiveAmount: 1, PlayerTimes: {stale: 1000, fresh: $(date +%s000)}}
WorldGuard: {world: {old: [stale], kept: [fresh]}, nether: {far: [stale]}}
YML
printf 'guest world\nadmin world autodelete.check\n' | mvn -q -f ../../pom.xml exec:java -Dexec.mainClass=org.bukkit.Bukkit > out 2>&1
grep -q 'AutoDelete version 1.0 is now enabled' out
grep -q old server.yml && exit 1
grep -q 'kept: \[fresh\]' server.yml
grep -q 'far: \[stale\]' server.yml
grep -q 'admin: [0-9]' server.yml
grep -q guest server.yml && exit 1
echo '1 passed, 0 failed'
