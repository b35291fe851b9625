/*
 * Value record for one material entry with id, name, file name, video flag, byte size, md5 string
 * and url. Equality compares all seven fields, hashing folds them in the same order, and toString
 * prints them all.
 */
package unnamed;

public final class OnlineMaterial {
    public final long id;
    public final String name;
    public final String fileName;
    public final boolean video;
    public final long sizeBytes;
    public final String md5;
    public final String url;

    public OnlineMaterial(long j, String str, String str2, boolean z, long j2, String str3, String str4) {
        this.id = j;
        this.name = str;
        this.fileName = str2;
        this.video = z;
        this.sizeBytes = j2;
        this.md5 = str3;
        this.url = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineMaterial)) {
            return false;
        }
        OnlineMaterial onlineMaterial = (OnlineMaterial) obj;
        // The string fields are dereferenced directly, so comparing an instance that holds a null
        // string throws NullPointerException.
        return this.id == onlineMaterial.id && this.name.equals(onlineMaterial.name) && this.fileName.equals(onlineMaterial.fileName)
                && this.video == onlineMaterial.video && this.sizeBytes == onlineMaterial.sizeBytes && this.md5.equals(onlineMaterial.md5)
                && this.url.equals(onlineMaterial.url);
    }

    public final int hashCode() {
        // Starts from the id hash times 31. Each helper then combines the running value with the
        // next field using multiplier 31, for name, fileName, video, sizeBytes and md5 in turn.
        // The url hash is added last with no further multiply.
        int idHash = Long.hashCode(this.id) * 31;
        int nameHash = JavaUtils.combineStringHash(this.name, idHash, 31);
        int sizeHash = (JavaUtils.combineHash(JavaUtils.combineStringHash(this.fileName, nameHash, 31), 31, this.video) + Long.hashCode(this.sizeBytes)) * 31;
        int md5Hash = JavaUtils.combineStringHash(this.md5, sizeHash, 31);
        return this.url.hashCode() + md5Hash;
    }

    public final String toString() {
        // Output follows declaration order, from OnlineMaterial(id=... through url=...).
        StringBuilder sbR = new StringBuilder("OnlineMaterial(id=").append(this.id).append(", name=").append(this.name);
        sbR.append(", fileName=");
        sbR.append(this.fileName);
        sbR.append(", video=");
        sbR.append(this.video);
        sbR.append(", sizeBytes=").append(this.sizeBytes).append(", md5=");
        return sbR.append(this.md5).append(", url=").append(this.url).append(")").toString();
    }
}
