/*
 * Enumerates the document identifiers known to the document core, each constant bound to a
 * distinct string ID such as "Passport" or "BalanceCertificate". getEnum turns a stored ID back
 * into its constant, and isValid checks an ID against the list. Both report an unknown ID by
 * throwing BizApplicationException with code AAPATE0028 and the label "@docId". toString and
 * getValue both give the ID, so printing or concatenating a constant shows the ID, not the
 * constant name.
 */
package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/** 
  Enum : Document Core id
  Description : Document Core id 
  
 */
@BxmCategory(logicalName = "Document Core id")
@CbbClassInfo(classType = "ENUM")
public enum DocIdCoreEnum implements IEnum
{
	         			SAMPLE_DOC_TEST("Sample") ,
			         	SELF_AUTH_SMS("CustomerSMSAuthorization") ,
			         	NON_CUST_SELF_AUTH_SMS("NonCustomerSMSAuthorization") ,
			         	NON_CUST_SELF_AUTH_EMAIL("NonCustomerEmailAuthorization") ,
			         	INDV_INFO_USE_AGRMNT("CustomerInformationUseAgreement") ,
			         	KOR_PAYMNT_CERTI("KoreaNtsPaymentCertificate") ,
			         	KOR_PENSION_MEM_CERTI("KoreaNationalPensionMemberCertificate") ,
			         	KOR_EARNED_INCOM_PAY_RECPT("KoreaEarnedIncomePaymentReceipt") ,
			         	EARNED_INCOM_KOR_CERTI("EarnedIncomeKoreaNtsCertificate") ,
			         	KOR_ID_CARD("KoreaIdentificationCard") ,
			         	KOR_DRIVER_LICENSE("KoreaDriverLicense") ,
			         	PASSPORT("Passport") ,
			         	BAL_CERTI("BalanceCertificate") ,
			         	ASSETL_CERTI("AssetCertificate") ,
			         	DEMAND_DPST_TERMS("DemandDepositTerms") ,
			         	DPST_TX_TERMS("DepostTransactionTerms") ,
			         	INSTLMNT_DPST_TERMS("InstallmentDepositTerms") ,
			         	TERM_DPST_TERMS("TermDepositTerms") ,
			         	LN_TX_TERMS_CORP("LoanTransactionTermsForCoporate") ,
			         	LN_TX_TERMS_HOUSEHLD("LoanTransactionTermsForHousehold") ,
			         	E_BANKING_GENERAL_TERMS("E-BankingGeneralTerms") ,
			         	CUSTOMER_PHOTO("CustomerPhoto") ,
			         	CUSTOMER_SIGN("CustomerSign") ,
			         	LN_BAL_CERTI("LiabilityBalanceCertificate") ,
			         	FNCL_TX_CERTI("FinancialTransactionCertification") ,
			         	LN_INT_PYMNT_CERTI("LnIntPaymentCertificate") ,
			         	LN_TX_AGRMNT_DOC("LoanTransactionAgreementDocument") ,
			         	HOUSE_LN_PD_DESC("HouseholdLoanProductDescription") ,
			         	HOUSE_LN_INTRT_PRF_DOC("HouseholdLnInterestRatePreferentialDoc") ,
			         	BC_CARD_FRANCHISE_INFO_AGMNT("BcCardFranchiseInfoAgreement") ,
			         	KT_TELECOM_INFO_AGMNT("KtTelecomInfoAgreement") ,
			         	KT_EMPLOYEE_IDEMNITY("KtEmployeeIdemnity") ,
			         	LIMIT_LN_TX_AGRMNT_DOC("LimitLoanTransactionAgreementDocument") ,
			         	KT_DATA_INFO_AGMNT("KtDataInfoAgreement") ,
			         	BUSINESS_LICENSE("BusinessLicense") ,
			         	BUSINESS_REGISTRATION_CERTIFICATE("BusinessRegistrationCertificate") ,
			         	COMPREHENSIVE_INCOME_TAX_RECEIPT("ComprehensiveIncomeTaxReceipt") ,
			         	HEALTH_INSURANCE_CARD("HealthInsuranceCard") ,
			         	ID_CERTIFICATE("IdCertificate") ,
			         	INCOME_CERTIFICATE("IncomeCertificate") ,
			         	PAYROLL_ACCOUNT("PayrollAccount") ,
			         	PAY_SLIP("Payslip") ,
			         	PROFESSIONAL_CERTIFICATE("ProfessionalCertificate") ,
			         	PROPERTY_TAX_RECEIPT("PropertyTaxReceipt") ,
			         	REAL_ESTATE_REGISTER("RealEstateRegister") ,
			         	RESIDENT_REGISTRATION("ResidentRegistration") ,
			         	WITH_HOLDING_TAX_ON_EARNED_INCOME("WithholdingTaxOnEarnedIncome") ,
			         	WORKPLACE_CERTIFICATE("WorkplaceCertificate") ,
			         	COLLATERAL_REPORT("CltrlReport") ,
			         	APPLICATION_REPORT("ApplicationReport") ;
	
	
	/**
	 * Set once by the constructor and never reassigned in this enum, so each constant's ID stays
	 * fixed.
	 */
	private String value;
			
	DocIdCoreEnum(String value)
	{
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	/**
	 * Compares with equals, so matching is exact and case-sensitive: "Passport" returns PASSPORT,
	 * while "passport" or "Passport " throws. The lookup walks the constants in declaration order
	 * until the first match.
	 */
	public static DocIdCoreEnum getEnum(String value) throws BizApplicationException
	{
		// Empty input is treated as absent and yields null rather than an error, so a null result
		// means the input was empty.
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocIdCoreEnum enumObject : DocIdCoreEnum.values())
				if (enumObject.getValue().equals(value)) return enumObject;
			// Passes the rejected ID and the field label "@docId" into the exception, so the error
			// names what was refused.
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docId"}); 
		}
		else
			return null;
	}

	/**
	 * A null argument returns false, since String.equals never matches null.
	 */
	public boolean isEqual(String compValue) {
		return this.value.equals(compValue);
	}

	/**
	 * Returns true for empty input and for any listed ID, and throws for every other value, so a
	 * false result never occurs. Callers that need a yes/no test must catch the exception.
	 */
	public static boolean isValid(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocIdCoreEnum enumObject : DocIdCoreEnum.values())
				if (enumObject.getValue().equals(value))
					return true;
			
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docId"}); 
		}
		else
			return true;
	}
	
	/**
	 * Returning the ID instead of the constant name changes what logs and string joins show, e.g.
	 * KOR_ID_CARD prints as "KoreaIdentificationCard"; use name() to get the constant name.
	 */
	@Override
	public String toString()
	{
		return this.value;
	}
}
