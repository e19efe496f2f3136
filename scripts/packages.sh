# Installs the Debian packages the game needs, where missing: Xvfb, xrandr (LWJGL 2 runs it),
# LWJGL's native library, software OpenGL and libjawt (which that library links).
need=""
for p in xvfb x11-xserver-utils liblwjgl-java-jni libgl1-mesa-dri openjdk-17-jre; do
  dpkg -s "$p" >/dev/null 2>&1 || need="$need $p"
done
if [ -n "$need" ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y $need
fi
