<?xml version="1.0" encoding="UTF-8"?>
<!-- Default stylesheet: a cbpbook document to XHTML. -->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:cbp="http://cbp.galralia/cbpbook"
                xmlns="http://www.w3.org/1999/xhtml"
                exclude-result-prefixes="cbp">
    <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="yes" indent="yes"/>

    <xsl:template match="/cbp:article">
        <html>
            <head>
                <title><xsl:value-of select="cbp:title[1]"/></title>
            </head>
            <body>
                <xsl:apply-templates/>
            </body>
        </html>
    </xsl:template>

    <xsl:template match="cbp:article/cbp:title">
        <h1><xsl:apply-templates/></h1>
    </xsl:template>

    <xsl:template match="cbp:section">
        <div class="section"><xsl:apply-templates/></div>
    </xsl:template>

    <xsl:template match="cbp:section/cbp:title">
        <h2><xsl:apply-templates/></h2>
    </xsl:template>

    <xsl:template match="cbp:para">
        <p><xsl:apply-templates/></p>
    </xsl:template>

    <xsl:template match="cbp:emphasis">
        <em><xsl:apply-templates/></em>
    </xsl:template>

    <xsl:template match="cbp:itemizedlist">
        <ul><xsl:apply-templates/></ul>
    </xsl:template>

    <xsl:template match="cbp:orderedlist">
        <ol><xsl:apply-templates/></ol>
    </xsl:template>

    <xsl:template match="cbp:listitem">
        <li><xsl:apply-templates/></li>
    </xsl:template>

    <xsl:template match="cbp:table">
        <table border="1">
            <xsl:if test="cbp:title"><caption><xsl:apply-templates select="cbp:title/node()"/></caption></xsl:if>
            <xsl:apply-templates select="cbp:thead|cbp:tbody"/>
        </table>
    </xsl:template>

    <xsl:template match="cbp:thead">
        <thead><xsl:apply-templates/></thead>
    </xsl:template>

    <xsl:template match="cbp:tbody">
        <tbody><xsl:apply-templates/></tbody>
    </xsl:template>

    <xsl:template match="cbp:row">
        <tr><xsl:apply-templates/></tr>
    </xsl:template>

    <xsl:template match="cbp:thead/cbp:row/cbp:entry">
        <th><xsl:apply-templates/></th>
    </xsl:template>

    <xsl:template match="cbp:entry">
        <td><xsl:apply-templates/></td>
    </xsl:template>
</xsl:stylesheet>
