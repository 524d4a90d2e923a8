<?xml version="1.0" encoding="UTF-8"?>
<!-- Custom HTML stylesheet "plain": the default stylesheet with the document on a plain page. -->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns="http://www.w3.org/1999/xhtml">
    <xsl:import href="../../cbpbook/xhtml/cbpbook.xsl"/>

    <xsl:template match="/">
        <div class="plain"><xsl:apply-imports/></div>
    </xsl:template>
</xsl:stylesheet>
