// Stand-in for Koin 3's ParametersHolder: under the served Koin 2.1.6 the same role is DefinitionParameters.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
